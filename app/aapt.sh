#!/usr/bin/env bash
# Makes R.java for the app and for every library package, and the resources.ap_ that Robolectric
# loads, with Debian's aapt against Debian's framework-res.apk.
# Usage: aapt.sh <src/main> <folder of unpacked AARs> <R output folder> <resources.ap_>
set -euo pipefail
main=$1 aars=$2 out=$3 apk=$4
args=(-S "$main/res")
[ -d "$main/assets" ] && args+=(-A "$main/assets")
packages=()
for lib in "$aars"/*/; do
  [ -d "$lib/res" ] && args+=(-S "$lib/res")
  pkg=$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$out" "$(dirname "$apk")"
aapt package -f -m -J "$out" -M "$main/AndroidManifest.xml" "${args[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$apk"
