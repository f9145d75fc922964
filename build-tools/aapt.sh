#!/usr/bin/env bash
# Android resource step of a plain-Maven + Robolectric build, using Debian's aapt (v1).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every resolved .aar (direct + transitive) to target/aar-files/ (repository layout).
#
#  1. unzips each .aar to target/aars/<group path>/<artifact>/<version>/
#  2. rewrites the aapt2-only XML that aapt v1 rejects (see below)
#  3. extracts each aar's classes.jar (+ libs/*.jar) into target/classes, so javac and
#     surefire see the library classes (Maven 3.8.7 resolves ALL dependencies, system scope
#     included, before the first plugin of the build runs, so a jar created during the build
#     can't be declared as a dependency of the same build)
#  4. runs aapt: R.java for the app package, for every aar package with a non-empty R.txt and
#     for the extra packages given as 3rd argument; target/aapt/resources.ap_ for Robolectric
#
# The app's own R class (com.elvazo.aidance.R) is kept by hand in src/main/java, its ids pinned by
# src/main/res/values/public.xml; aapt writes the same ids as ps.center.application.R instead.
# The OpenCV cascades come from Debian's opencv-data and are copied into a generated res/raw.
#
# needs (Debian): aapt android-framework-res unzip opencv-data
# usage: aapt.sh <basedir> <builddir> [extra.r.packages, colon separated]
# env:   AAPT (default aapt), FRAMEWORK_RES (default Debian's API 29 framework-res.apk)
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?builddir}
EXTRA_R_PACKAGES=${3:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_FILES="$BUILD/aar-files"
AARS="$BUILD/aars"
OUT="$BUILD/aapt"
GEN="$BUILD/generated-sources/r"
CLASSES="$BUILD/classes"
CLASS_LIST="$BUILD/aar-classes.lst"
GEN_RES="$BUILD/generated-res"
OWN_PACKAGE=ps.center.application
CASCADES=/usr/share/opencv4

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# remove library classes extracted by the previous run (the dependency set may have changed)
if [ -f "$CLASS_LIST" ]; then
  (cd "$CLASSES" 2>/dev/null && xargs -r rm -f < "$CLASS_LIST") || true
fi
rm -rf "$OUT" "$GEN" "$AARS" "$CLASS_LIST" "$GEN_RES"
mkdir -p "$OUT" "$GEN" "$CLASSES" "$AARS" "$GEN_RES/raw"
touch "$CLASS_LIST"

# 1. unzip the .aar files
while IFS= read -r f; do
  rel=${f#"$AAR_FILES/"}
  dest="$AARS/$(dirname "$rel")"
  mkdir -p "$dest"
  unzip -qo "$f" -d "$dest"
done < <(find "$AAR_FILES" -name '*.aar' 2>/dev/null | sort)

# 2. aars are compiled for aapt2; rewrite what aapt v1 rejects:
#  a. <id name="x"/> -> <item type="id" name="x"/>
#     ("Found tag id where item is expected": lifecycle 2.3.x, savedstate 1.1.0)
#  b. <attr name="android:foo" format="..."/> in a declare-styleable: drop the format, the
#     framework already defines it
#     ("Attribute "android:translationX" has already been defined": constraintlayout 2.1.x)
#  c. <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction">
#     ("Fraction types not allowed": material 1.6.0; not needed for material 1.4.0)
#  d. "@id/x" -> "@+id/x" outside values/: aapt2 collects every @+id first, aapt v1 needs the
#     id declared before its first use ("No resource found ... '@id/material_clock_period_am_button'"
#     in material 1.4.0 layouts)
# Not handled: <macro> (material >= 1.7/1.9), android:lStar (core >= 1.7 needs an API 31+ -I).
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
  -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
find "$AARS" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#"@id/#"@+id/#g'

# the cascades R.raw names
for c in haarcascades/haarcascade_frontalface_alt haarcascades/haarcascade_fullbody \
         haarcascades/haarcascade_upperbody lbpcascades/lbpcascade_frontalface; do
  [ -f "$CASCADES/$c.xml" ] || { echo "$CASCADES/$c.xml missing: apt-get install -y opencv-data" >&2; exit 1; }
  cp "$CASCADES/$c.xml" "$GEN_RES/raw/"
done

# 3. + collect -S dirs and R packages
res_args=(-S "$BASEDIR/src/main/res" -S "$GEN_RES")    # first -S wins over the later (library) ones
packages=()
if [ -n "$EXTRA_R_PACKAGES" ]; then IFS=: read -r -a packages <<< "$EXTRA_R_PACKAGES"; fi
n_aars=0
while IFS= read -r manifest; do
  aar=$(dirname "$manifest")
  n_aars=$((n_aars + 1))
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -n "$pkg" ] && [ -s "$aar/R.txt" ]; then
    packages+=("$pkg")
  fi
  for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -Z1 "$jar" | grep -v '/$' | grep -v '^META-INF/MANIFEST.MF$' >> "$CLASS_LIST" || true
      unzip -qo "$jar" -d "$CLASSES"
    fi
  done
done < <(find "$AARS" -name AndroidManifest.xml -not -path '*/res/*' 2>/dev/null | sort)

rm -f "$CLASSES/META-INF/MANIFEST.MF"

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
echo "aapt.sh: $n_aars aars, R packages: ${extra:-none}"

assets_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets_args=(-A "$BASEDIR/src/main/assets"); fi

# 4. aapt
set -x
"$AAPT" package -f -m \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --custom-package "$OWN_PACKAGE" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --auto-add-overlay \
  ${extra:+--extra-packages "$extra"}
