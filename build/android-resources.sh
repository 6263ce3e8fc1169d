#!/usr/bin/env bash
# Build step run by Maven (generate-sources): links the app's resources with Debian's aapt.
#  - every AAR that Maven copied into BUILDDIR/aars is unpacked beside it, and its classes.jar (and libs/*.jar) extracted
#    into the class output folder, so that javac and the tests see its classes;
#  - aapt generates R for the app, for com.ht.baselib and com.ht.htmanager, and for each AAR's
#    package (same ids), and packages the resources for Robolectric's binary mode;
#  - Robolectric finds that package through com/android/tools/test_config.properties.
# Usage: android-resources.sh BASEDIR BUILDDIR FRAMEWORK_RES
set -euo pipefail
base=$1 build=$2 framework=$3
aars=$build/aars classes=$build/classes gen=$build/generated-sources/r
mkdir -p "$classes" "$gen" "$build/test-classes/com/android/tools"

for file in "$aars"/*.aar; do
  dir=${file%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] || { rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"; }
done

res_args=(-S "$base/src/main/res")
packages=com.ht.baselib:com.ht.htmanager
extract() {  # unzip's status 1 is a warning (an empty classes.jar)
  unzip -qo "$1" -d "$classes" || [ $? -eq 1 ]
}
for aar in "$aars"/*/; do
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && extract "$jar"
  done
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ -d "$aar/res" ] && packages=$packages:$pkg
done

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$packages" \
  -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.brirovo.owner
PROPS
