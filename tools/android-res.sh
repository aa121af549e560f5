#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build (no Gradle, no Android SDK).
#
# Maven (maven-dependency-plugin) has already copied the AARs to
#   <build>/aar/main/*.aar  (compile + runtime scope)   and   <build>/aar/test/*.aar  (all scopes)
# This script then
#   1. unzips every AAR into <build>/aar/x/<name>/ and its classes.jar (+ libs/*.jar) into
#      <build>/classes (main) or <build>/test-classes (test-only AARs), so that kotlinc, javac,
#      kapt and surefire all see them;
#   2. patches the AARs' res/values XML where Debian's aapt (v1, API 29) cannot read it;
#   3. runs aapt once over the app's res + every AAR's res -> <build>/resources.apk and
#      R.java for the app package and for every library package (--extra-packages);
#   4. writes com/android/tools/test_config.properties (Robolectric's "build system API").
# Usage: tools/android-res.sh <basedir> <build-dir>
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/aar/x"

unpack() { # $1 = aar file, $2 = classes dir
  local dir="$OUT/aar/x/$(basename "$1" .aar)"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  local j
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  # AAR resources are written for aapt2; make them readable by aapt v1:
  #  <id name="x"/>                                  -> <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/> (styleable) -> <attr name="android:x"/>  ("already defined")
  #  <attr name="android:lStar"/>  (API 31, not in the API 29 framework-res.apk) -> dropped, see below
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e '\#<attr name="android:lStar"/>#d'
  fi
}

RES_ARGS=(); PKGS=()
for aar in "$OUT"/aar/main/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$OUT/classes"
  dir="$OUT/aar/x/$(basename "$aar" .aar)"
  # a library whose R.txt is not empty has code that reads <its package>.R
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/res" ]; then RES_ARGS+=(-S "$dir/res"); fi
done
for aar in "$OUT"/aar/test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$OUT/aar/main/$(basename "$aar")" ] && continue
  unpack "$aar" "$OUT/test-classes"
done

GEN="$OUT/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
# the old library modules' R packages that the code imports (one module here: all hold the app's ids);
# not com.galrozo.weather2sdk: its R$drawable.java is kept as it is and the code reads com.dalderex.sywysrf.R
PKGS+=(com.galrozo.dalnevan2 com.galrozo.riliym2sdk com.galrozo.schedulemanage2sdk com.dalnomex.tools
  com.hhjz.adlib com.kwad.sdk com.svkj.lib_trackz)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# app res first: it wins over the libraries; --auto-add-overlay lets later -S dirs add resources
CMD=(aapt package -f -m
  -M "$MANIFEST"
  -S "$BASE/src/main/res" "${RES_ARGS[@]}"
  "${ASSETS[@]}"
  -I "$FRAMEWORK"
  --auto-add-overlay
  --extra-packages "$EXTRA"
  -J "$GEN"
  --output-text-symbols "$OUT"
  -F "$OUT/resources.apk")
if ! LOG=$("${CMD[@]}" 2>&1); then
  printf '%q ' "${CMD[@]}" >&2; echo >&2
  echo "$LOG" >&2
  exit 1
fi

# core reads R.styleable.ColorStateListItem_android_lStar on SDK >= 31 (NoSuchFieldError without it):
# alias it to ColorStateListItem_lStar (the app-namespace lStar of the same styleable).
find "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'

# Robolectric (binary resources mode) reads this file from the test class path
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.apk
android_custom_package=$PKG
PROPS
