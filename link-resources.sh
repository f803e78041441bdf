#!/usr/bin/env bash
# Run by Maven from target/: puts each AAR's classes into classes/, links the app's resources and the
# AARs' with aapt into R.java (generated-sources/aapt) and app.apk, and points Robolectric at both.
set -e
rm -rf aar generated-sources/aapt && mkdir -p aar generated-sources/aapt classes test-classes/com/android/tools
res="" packages=""
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -d "$d/res" ]; then
        # Debian's aapt does not take <id name="…"/> in values.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $d/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/aapt -F app.apk
printf 'android_resource_apk=%s/app.apk\nandroid_merged_manifest=%s/src/main/AndroidManifest.xml\n' \
    "$PWD" "$(dirname "$PWD")" > test-classes/com/android/tools/test_config.properties
