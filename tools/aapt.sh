#!/usr/bin/env bash
# Android resources + AAR classes for a plain-Maven build (run by exec-maven-plugin, phase generate-sources).
# Needs: apt-get install -y aapt android-framework-res   (Debian's aapt v1; framework-res.apk = API 29)
#
# Inputs : src/main/AndroidManifest.xml, src/main/res, [src/main/assets]
#          target/aars/<artifactId>.aar   (copied by maven-dependency-plugin:copy, stripVersion=true)
#            <name>.classes-only.aar  -> code only, resources ignored (e.g. support-compat for ARouter)
#            <name>.test.aar          -> code only, goes to target/test-classes (e.g. androidx.test:monitor)
# Outputs: target/classes/**                      classes.jar of every AAR (compile + test classpath)
#          target/generated-sources/r/**/R.java   app package + every --extra-packages (final int ids)
#          target/app-resources.apk               binary resources + manifest, read by Robolectric
#          target/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD

APP_PKG=com.pririvio.jianpro
# other Java packages of the app whose code uses "their own" R class (R.java is generated for each)
APP_EXTRA_PKGS=(com.pririvio.network)

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=target/aars
AAR_DIR=target/aar
RES_COPY=target/aar-res
GEN=target/generated-sources/r
APK=target/app-resources.apk
ASSETS=src/main/assets
CFG_DIR=target/generated-test-resources/robolectric/com/android/tools

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AAR_DIR" "$RES_COPY" "$GEN" "$CFG_DIR"
mkdir -p "$AAR_DIR" "$RES_COPY" "$GEN" "$CFG_DIR" target/classes target/test-classes

# extract <zip> [entries...] into <dir> with the JDK's jar tool (no unzip needed)
x() { local zip=$1 dir=$2; shift 2; mkdir -p "$dir"; (cd "$dir" && jar xf "$ROOT/$zip" "$@"); }

# 1) unzip AARs; put their code on the classpath by extracting classes.jar (+ libs/*.jar) into
#    target/classes (or target/test-classes). A system-scope dependency on target/aar/x/classes.jar
#    does NOT work from a clean checkout: Maven resolves all dependencies before the first plugin runs.
for f in "$AARS"/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in
    *.classes-only) d=$AAR_DIR/${name%.classes-only}; x "$f" "$d" classes.jar; out=target/classes ;;
    *.test)         d=$AAR_DIR/${name%.test};         x "$f" "$d" classes.jar; out=target/test-classes ;;
    *)              d=$AAR_DIR/$name;                 x "$f" "$d";             out=target/classes ;;
  esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$out"
  done
done
rm -f target/classes/META-INF/MANIFEST.MF target/test-classes/META-INF/MANIFEST.MF

# 2) AAR resources -> -S dirs; collect each AAR's package for --extra-packages
SRES=(-S src/main/res)          # first -S wins on conflicts: app resources override libraries
PKGS=("${APP_EXTRA_PKGS[@]}")
for d in "$AAR_DIR"/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue          # code-only AAR
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$RES_COPY/$name"
    # aapt v1 rejects the <id name="x"/> shorthand in values files (lifecycle, savedstate, activity...).
    # framework-res.apk is API 29, so android:lStar (API 31, androidx.core >= 1.7) is unknown: make it a
    # local float attr "android_lStar" so that R.styleable.ColorStateListItem_android_lStar still exists.
    find "$RES_COPY/$name" -path '*/values*' -name '*.xml' -exec \
      sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    SRES+=(-S "$RES_COPY/$name")
  fi
  if [ -n "$pkg" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then PKGS+=("$pkg"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

# 3) one aapt run: R.java (final ids, so app code may switch on R.id.*) for all packages + resources apk
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${SRES[@]}" "${ASSET_ARGS[@]}" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$APK"
{ set +x; } 2>/dev/null

# 4) Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these keys from
#    com/android/tools/test_config.properties on the test classpath. Absolute paths, written at build time.
cat > "$CFG_DIR/test_config.properties" <<CFG
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/$APK
android_custom_package=$APP_PKG
CFG
echo "aapt.sh: R.java for $APP_PKG + ${#PKGS[@]} extra packages, $APK"
