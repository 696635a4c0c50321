#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class path, res/ for aapt) and runs aapt, which
# makes the R classes and the resource package Robolectric loads. Run by Maven in generate-sources.
set -e
cd "$(dirname "$0")/.."
T="$PWD/target"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=()
pkgs="com.veldalix.super_base:lib.goaltall.core:lib.veldalix.core"
for f in "$T"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  dir="$T/aar/$name"
  if [ ! "$dir/.done" -nt "$f" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$f")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$T/classes" && jar xf "$j")
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$T/classes/META-INF"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/hwmerchant.ap_" --extra-packages "$pkgs"
# the first commit holds its own Manifest class
rm -f "$T/generated-sources/r/com/veldalix/superschool/hwmerchant/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/hwmerchant.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.veldalix.superschool.hwmerchant
PROPS
