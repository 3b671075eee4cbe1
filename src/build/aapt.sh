#!/bin/bash
# Makes R.java for the app's packages and each AAR with resources, and target/resources.ap_ with
# the merged resources that Robolectric loads (through com/android/tools/test_config.properties).
# $1: the class-path file written by dependency:build-classpath.
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
T=$ROOT/target
APP_EXTRA=com.valrefen.convergence.home:com.valrefen.convergence.agenda:com.valrefen.network:com.valrefen.auth:com.convergence.core
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r"
RES_ARGS=()
PKGS=$APP_EXTRA
for jar in $(tr ':' '\n' < "$1"); do
  aar=${jar%.jar}.aar
  [ -f "$aar" ] || continue
  d=$T/aars/$(basename "${jar%.jar}")
  mkdir -p "$d"
  (cd "$d" && unzip -qo "$aar" 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true)
  [ -d "$d/res" ] || continue
  # aapt v1 rejects a format on a redeclared android: attr inside declare-styleable.
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr) format="[^"]*"( name="android:[^"]*")/\1\2/g' {} +
  RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES_ARGS[@]}" \
  $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$PKGS"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.valrefen.convergencemeetings
P
