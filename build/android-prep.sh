#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) with the build directory as $1.
# Unpacks each AAR that the dependency plugin listed: its classes (and libs/*.jar) go to target/classes
# (test-only AARs to target/test-classes), its res/ is fixed for Debian's aapt v1 and merged with the
# app's res/ into R.java (app and libraries) and target/res-apk/resources.ap_ (Robolectric reads it).
set -euo pipefail
T=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/res-apk"

res_args=()
packages=()

unpack() { # $1 aar, $2 destination of its classes
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read these forms that aapt2 accepts.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s=$1; $s =~ s{(<attr\b[^>]*>)}{ my $a=$1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a }ge; $s }gse' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      # API 31's android:lStar is unknown to the API 29 framework: dropped here, and its R index is
      # given the value of the library's own lStar attribute below.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<attr name="android:lStar"/>##g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ "$dest" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ "$dest" = "$T/classes" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}

compile_aars=$(tr ':' '\n' < "$T/aars-compile.txt" | grep -v '^$' || true)
for aar in $compile_aars; do unpack "$aar" "$T/classes"; done
for aar in $(tr ':' '\n' < "$T/aars-test.txt" | grep -v '^$' || true); do
  grep -qxF "$aar" <<< "$compile_aars" || unpack "$aar" "$T/test-classes"
done

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --custom-package com.bravonia.bharadschools \
  ${extra:+--extra-packages "$extra"} -F "$T/res-apk/resources.ap_"
for r in $(grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    sed -i -E 's#^( *)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
done
