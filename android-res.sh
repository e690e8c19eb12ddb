#!/usr/bin/env bash
# Maven's generate-sources step, given the project dir: unpacks the AARs listed in
# target/aar-main.txt and aar-test.txt onto the class paths, makes R for the app and each AAR
# with aapt, and writes the resource package and Robolectric's test_config.properties.
set -euo pipefail
cd "$1"
T=target; FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf "$T/aar" "$T/generated-sources/r" "$T/robolectric"
mkdir -p "$T/tmp" "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/robolectric"

res=(-S src/main/res); pkgs=()
explode() {   # $1 = aar file, $2 = class output dir
  local d="$T/aar/$(basename "$1" .aar)"
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  # aapt v1 rejects two aapt2-isms: <id name="x"/> and a format= on a framework attr reference
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} + 2>/dev/null || true
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
main=$(tr ':' '\n' < "$T/aar-main.txt")
for a in $main; do explode "$a" "$T/classes"; done
for a in $(tr ':' '\n' < "$T/aar-test.txt"); do
  grep -qxF "$a" <<< "$main" || explode "$a" "$T/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vxF -e "$APP_PKG" -e '' | sort -u | paste -sd: || true)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/robolectric/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/robolectric/resources.ap_
android_custom_package=$APP_PKG
PROPS
