set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]/{t=$5}/0x/{print "com.sellerex.books23891:"t"/"$4" = "$6}' src/main/java/com/sellerex/books23891/R.java | tr -d ';' >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --stable-ids target/ids.txt -o target/app.ap_
unzip -qo $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
(cd target/test-classes && jar xf ../classes.jar)
mvn test
