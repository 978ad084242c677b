#!/usr/bin/env bash
# Run by Maven at generate-sources: puts the AARs' classes on the class path, links the app's,
# stubs' and AARs' resources with Debian's aapt into target/app-res.apk and R.java, and points
# Robolectric at the result.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aarx $T/res && mkdir -p $T/aarx $T/res $T/generated-sources/aapt $T/classes $T/test-classes src/main/assets
fix() { # the rewrites aapt 1 needs
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s/ format="[^"]*"//' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}
res=(-S $T/res/app -S $T/res/stubs); pkgs=com.viterbi.common
cp -r src/main/res $T/res/app; cp -r stubs/res $T/res/stubs
for a in $(ls $T/aar/main/*.aar $T/aar/test/*.aar | sort); do
  d=$T/aarx/$(basename "$a" .aar); out=$T/classes
  case "$a" in $T/aar/test/*) out=$T/test-classes;; esac
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = $T/classes ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
fix $T/res; fix $T/aarx
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I $FW \
  -J $T/generated-sources/aapt --custom-package com.callevex.music --extra-packages "$pkgs" -F $T/app-res.apk
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.callevex.music\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app-res.apk" > $T/test-classes/com/android/tools/test_config.properties
