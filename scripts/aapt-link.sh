#!/usr/bin/env bash
# Runs in generate-sources. Needs Debian's aapt + android-framework-res.
#  - puts every AAR's classes.jar (and libs/*.jar) on the class path by unzipping into target/classes
#  - links app res + AAR res with aapt v1 into R.java (app + every AAR package with resources) and resources.ap_
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?target dir}
AAR=$TARGET/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$TARGET/classes" "$TARGET/generated-sources/r" "$TARGET/generated-test-resources/robolectric/com/android/tools"

# 0. unpack each AAR copied by dependency:copy-dependencies
rm -rf "$AAR"; mkdir -p "$AAR"
for f in "$TARGET"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar)
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$AAR/$n" 2>/dev/null || true
done

# aapt v1 rejects <attr name="android:x" format="..."/> inside declare-styleable (aapt2 accepts it)
find "$AAR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"/$1/g'
# aapt v1 knows <item type="id" name="x"/>, not the short <id name="x"/>
find "$AAR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g'
# aapt v1 wants an id declared (@+id) before a plain @id reference to it; AAR layouts were checked by aapt2
find "$AAR" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'

# 1. AAR classes onto the class path (target/classes is first on javac/kotlinc/surefire class paths)
for jar in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  unzip -qo "$jar" -d "$TARGET/classes"
done

# 2. aapt: app res first (wins), then every AAR res dir as overlay
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  # library packages whose code reads its own R class (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' com.drarinia.nimapocr "${PKGS[@]}" | sort -u | paste -sd: -)
# minimal manifest merge (library components, firebase registrars, gms.version meta-data, ...)
MERGED=$TARGET/merged-manifest/AndroidManifest.xml
mkdir -p "$(dirname "$MERGED")"
java "$BASE/scripts/MergeManifests.java" "$MERGED" "$BASE/src/main/AndroidManifest.xml" "$AAR"/*/AndroidManifest.xml

APK=$TARGET/resources.ap_
rm -f "$APK"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MERGED" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$APK"

# R classes: compiled here once into target/classes, so neither kotlinc nor the main javac parse ~2 MB per package
find "$TARGET/generated-sources/r" -name R.java > "$TARGET/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$TARGET/classes" @"$TARGET/r-sources.txt"

# 3. Robolectric build-system API (binary resources)
cat > "$TARGET/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MERGED
android_resource_apk=$APK
android_custom_package=com.valrovex.goldmedal.executiveapp
PROPS
