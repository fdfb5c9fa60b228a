#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes,
# their res/ to aapt, which makes R (app and libraries) and the resource package that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=${2:-target}
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
classes() { unzip -qo "$1" '*.class' -d "$2" || [ $? -eq 11 ]; }  # 11: a jar with no classes
for a in $t/aars/*.aar; do
    n=$(basename "$a" .aar)
    unzip -qo "$a" -d $t/aar/$n
    [ -f $t/aar/$n/classes.jar ] && classes $t/aar/$n/classes.jar $t/classes
    [ -d $t/aar/$n/res ] && res+=(-S $t/aar/$n/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar/$n/AndroidManifest.xml | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
for a in $t/test-aars/*.aar; do
    unzip -qo "$a" classes.jar -d $t/aar/test
    classes $t/aar/test/classes.jar $t/test-classes
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" -J $t/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
rm -f $t/generated-sources/r/com/cn/milezo/doctor/Manifest.java  # the project keeps its own
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.cn.milezo.doctor
PROPS
