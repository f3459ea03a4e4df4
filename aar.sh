#!/bin/sh
# Unpacks the AARs that Maven lists, copies their classes to the class folders, and makes R with aapt.
set -e
cd target
rm -rf aar && mkdir -p aar generated-sources/r
res= pkgs=
for scope in main test; do
  out=classes; [ $scope = main ] || out=test-classes
  for aar in $(tr : ' ' < $scope-aars.txt); do
    dir=aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ] && pkgs="$pkgs:$pkg"
  done
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ --extra-packages "${pkgs#:}"
