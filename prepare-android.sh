#!/bin/sh
# Build step run by Maven (generate-sources): AndroidX POMs name their AARs without <type>aar</type>,
# so the AARs are listed here, copied by a generated POM without their transitive dependencies, and
# their classes unpacked onto the class paths. Then Debian's aapt makes R and the resource APK that
# Robolectric reads.
set -e
cd "$(dirname "$0")"
T=$PWD/target
A=$T/aar
C=1.7.6 L=2.8.7 N=2.8.5 M=1.5.1
AARS="androidx.compose.runtime:runtime-android:$C androidx.compose.runtime:runtime-saveable-android:$C
$(for a in ui ui-geometry ui-graphics ui-text ui-unit ui-util ui-test ui-test-junit4; do echo androidx.compose.ui:$a-android:$C; done)
androidx.compose.animation:animation-android:$C androidx.compose.animation:animation-core-android:$C
androidx.compose.foundation:foundation-android:$C androidx.compose.foundation:foundation-layout-android:$C
androidx.compose.material:material-android:$C androidx.compose.material:material-ripple-android:$C
$(for a in activity activity-compose activity-ktx; do echo androidx.activity:$a:1.9.3; done)
$(for a in common common-ktx runtime runtime-ktx compose; do echo androidx.navigation:navigation-$a:$N; done)
$(for a in runtime-android runtime-ktx-android runtime-compose-android viewmodel-android viewmodel-ktx viewmodel-compose-android viewmodel-savedstate livedata-core process; do echo androidx.lifecycle:lifecycle-$a:$L; done)
$(for a in common container database datasource decoder exoplayer extractor ui; do echo androidx.media3:media3-$a:$M; done)
androidx.core:core:1.13.1 androidx.core:core-ktx:1.13.1 androidx.savedstate:savedstate:1.2.1 androidx.savedstate:savedstate-ktx:1.2.1
androidx.annotation:annotation-experimental:1.4.1 androidx.arch.core:core-runtime:2.2.0 androidx.autofill:autofill:1.0.0
androidx.customview:customview:1.0.0 androidx.customview:customview-poolingcontainer:1.0.0 androidx.emoji2:emoji2:1.3.0
androidx.exifinterface:exifinterface:1.3.6 androidx.graphics:graphics-path:1.0.1 androidx.interpolator:interpolator:1.0.0
androidx.media:media:1.7.0 androidx.profileinstaller:profileinstaller:1.3.1 androidx.recyclerview:recyclerview:1.3.0
androidx.startup:startup-runtime:1.1.1 androidx.tracing:tracing:1.1.0 androidx.versionedparcelable:versionedparcelable:1.1.1
androidx.test:core:1.7.0 androidx.test:runner:1.7.0 androidx.test:annotation:1.0.1 androidx.test.ext:junit:1.3.0
androidx.test.espresso:espresso-core:3.7.0 androidx.test.services:storage:1.6.0 androidx.test:monitor:1.8.0
androidx.test.espresso:espresso-idling-resource:3.7.0"
if [ ! -d "$A" ]; then
  mkdir -p "$T"
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    for d in $AARS; do IFS=: read g a v <<E
$d
E
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done; echo '</dependencies></project>'; } > "$T/aars.pom"
  mvn -q -B -f "$T/aars.pom" dependency:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory="$A"
fi
rm -rf "$T/res" && mkdir -p "$T/res" "$T/classes" "$T/test-classes/com/android/tools" "$T/gen"
RES="" PKGS=""
for f in "$A"/*.aar; do
  n=$(basename "$f" .aar) d=$T/res/$n
  unzip -qo "$f" -d "$d"
  case $n in androidx.test*|*ui-test*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# aapt of Debian predates two things in AndroidX resources: <id/> items and android:lStar.
find "$T/res" -path '*/values*/*.xml' | xargs sed -i -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/gen" --extra-packages "${PKGS#:}" -F "$T/resources.ap_"
find "$T/gen" -name R.java | xargs sed -i 's/\( ColorStateListItem_lStar\)=\([0-9]*\);/\1=\2; public static final int ColorStateListItem_android_lStar=\2;/'
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.selriren.womensindonesianbible.audiobible\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
