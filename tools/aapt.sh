#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks each AAR and puts its classes on the class path
# (target/classes) and makes R for the app, for cd.douaiwan.a52world and for every library,
# with Debian's aapt, into <build dir>/generated-sources/r and the resource apk <build dir>/app.ap_.
set -eu
target=${1:-target}
mkdir -p "$target/classes" "$target/generated-sources/r" src/main/assets
res=(-S src/main/res)
packages=cd.douaiwan.a52world
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}/
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    res+=(-S "${aar}res")
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)"
  fi
done
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  --auto-add-overlay --extra-packages "$packages" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
