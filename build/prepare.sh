#!/usr/bin/env bash
# Runs before compiling (Maven's generate-sources): copies the sources that compile, puts the
# Android libraries' classes on the class paths and links the resources with Debian's aapt.
set -euo pipefail
T=$1
SRC=$T/generated-sources/app
rm -rf "$SRC" && mkdir -p "$SRC" "$T/classes" "$T/test-classes" "$T/aar/res"
cp -a src/main/java/. stubs/. "$SRC/"
{ grep -v '^#' build/excluded.txt || true; } | while read -r f; do [ -n "$f" ] && rm -f "$SRC/$f"; done

res=(-S src/main/res)
packages=()
for aar in "$T"/aar/main/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/res/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt reads no <id/> tags in values: write them as id items.
        sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir"/res/values/*.xml 2>/dev/null || true
        # Nor a library's redeclared android: attribute with its format (ConstraintLayout's): the format is dropped.
        sed -i 's|<attr format="[^"]*" name="\(android:[^"]*\)"\s*/>|<attr name="\1"/>|g' "$dir"/res/values/*.xml 2>/dev/null || true
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$T"/aar/test/*.aar; do
    [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    unzip -qo -j "$aar" classes.jar -d "$T/aar" && unzip -qo "$T/aar/classes.jar" -d "$T/test-classes"
done

extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$SRC" \
    ${extra:+--extra-packages "$extra"} -F "$T/resources.ap_"
