set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5} / int /{printf "com.ralnerex.science32163:%s/%s=0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science32163/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test
