#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (aapt 1, framework of API 29), together with the resources of the
# Android libraries (AARs unpacked by ../aars), and writes:
#   OUT/generated-sources/r   ir.solveno.asrclient.R and one R class for each library package
#   OUT/resources.ap_         the resource package (compiled manifest, resources.arsc, res/, assets/)
#   OUT/test-classes/com/android/tools/test_config.properties   what Robolectric reads
# Library resources are adjusted here, on copies, so that aapt 1 takes them (never in the repo).
# Usage: link-resources.sh AAR_DIR OUT_DIR
set -euo pipefail
aar_dir=$1 out=$2
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
lib_res=$out/aar-res
rm -rf "$lib_res" "$out/generated-sources/r"
mkdir -p "$lib_res" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

packages=() res_args=()
for lib in "$aar_dir"/*/; do
  name=$(basename "$lib")
  [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  packages+=("$pkg")
  mkdir -p "$lib_res/$name"
  for dir in "$lib/res"/*/; do
    d=$(basename "$dir")
    # qualifiers of API 31 and higher name colours that the API 29 framework lacks
    [[ $d =~ -v(3[1-9]|[4-9][0-9])$ ]] && continue
    cp -r "$dir" "$lib_res/$name/$d"
  done
  find "$lib_res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' \
    -e 's|"@id/|"@+id/|g' \
    -e 's|<attr format="[^"]*" name="android:(translation[XYZ])"|<attr name="android:\1"|g' \
    -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g' \
    -e 's|<attr name="android:lStar" */>|<attr name="android:lineHeight"/>|g' \
    -e 's|android:lStar="[^"]*"||g'
  res_args+=(-S "$lib_res/$name")
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"

# core's code reads this styleable index under the API 31 name; the attribute stands in under another name above
find "$out/generated-sources/r" -name R.java -print0 | xargs -0 sed -i \
  's/ColorStateListItem_android_lineHeight/ColorStateListItem_android_lStar/'

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=ir.solveno.asrclient
PROPS
