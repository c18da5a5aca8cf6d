set -e
B=build C=build/package/capacitor/src/main M=src/main
mkdir -p $B
(cd $B && tar xzf $(npm pack -q @capacitor/android@3.9.0))
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$B/[artifact]-[revision].[ext]" -types jar aar bundle
aapt2 compile --dir $M/res -o $B/app.flata
aapt2 compile --dir $C/res -o $B/capacitor.zip
for a in $B/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	cp $d/classes.jar $d.jar
	[ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -o $B/app.apk --manifest $M/AndroidManifest.xml -I $B/android-all-*.jar $B/*.zip -R $B/app.flata --auto-add-overlay -A $M/assets -A $C/assets --java $B --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' $B/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d $B -cp "$B/*" $(find src $B -name '*.java')
java -cp "$B:src/test/resources:$B/*" org.junit.runner.JUnitCore com.bridarel.portal.MainActivityTest
