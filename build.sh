# Builds the app with Capacitor's Android library, then runs its tests under Robolectric.
set -e
npm ci
B=build C=node_modules/@capacitor/android/capacitor/src/main
rm -rf $B && mkdir -p $B/res $B/aar
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -types aar jar bundle -cachepath $B/cp >/dev/null
aapt2 compile --dir $C/res -o $B/res/c.zip
CP=$B/classes P=
for a in $(tr : '\n' < $B/cp); do
  case $a in
  *.aar) d=$B/aar/$(basename $a); (mkdir $d && cd $d && jar xf $a)
    [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $B/res/$(basename $a).zip
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-) CP=$CP:$d/classes.jar;;
  *android-all*) A=$a;;
  *) CP=$CP:$a;;
  esac
done
aapt2 link -I $A --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --auto-add-overlay \
  --custom-package com.getcapacitor.android --extra-packages ${P#:} --java $B/gen -o $B/app.apk $B/res/*.zip
javac -d $B/classes -cp $CP:$A $(find src/*/java $C/java $B/gen -name '*.java')
java -cp $CP:$A:src/test/resources org.junit.runner.JUnitCore app.quavevel.closet.MainActivityTest
