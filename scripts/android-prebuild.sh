#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and runs aapt:
# R.java for the app and each library package, and the resource apk that Robolectric loads.
# Usage: android-prebuild.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
command -v aapt >/dev/null || { echo "aapt missing: bash scripts/install-tools.sh" >&2; exit 1; }

res_dirs=()
packages=()
for scope_dir in "$target"/aar-files/*/; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  classes="$target/classes"
  [ "$scope" = test ] && classes="$target/test-classes"
  mkdir -p "$classes"
  for aar in "$scope_dir"*.aar; do
    name=$(basename "$aar" .aar)
    out="$target/aar/$scope/$name"
    if [ ! -f "$out/.unpacked" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
      done
      rm -f "$classes/META-INF/MANIFEST.MF"
      # aapt 1 reads only <item type="id" name=".."/>
      find "$out/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
      touch "$out/.unpacked"
    fi
    [ "$scope" = test ] && continue
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_dirs+=(-S "$out/res"); fi
    if [ -s "$out/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

mkdir -p "$target/aapt/r-tmp" "$target/generated-sources/aapt"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -J "$target/aapt/r-tmp" ${extra:+--extra-packages "$extra"} \
  -F "$target/aapt/resources.ap_"
# copy R.java only when it changed, so an unchanged tree is not recompiled
(cd "$target/aapt/r-tmp" && find . -name R.java) | while read -r f; do
  dest="$target/generated-sources/aapt/$f"
  if ! cmp -s "$target/aapt/r-tmp/$f" "$dest"; then mkdir -p "$(dirname "$dest")"; cp "$target/aapt/r-tmp/$f" "$dest"; fi
done
