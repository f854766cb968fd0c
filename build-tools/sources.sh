#!/usr/bin/env bash
# Copies src/main/java into target/app-src, less the first-commit files named in
# build-tools/not-built.txt (one path a line, relative to src/main/java; # starts a comment).
# usage: sources.sh BASEDIR BUILDDIR
set -euo pipefail
BASE=${1:?basedir}; BUILD=${2:?build dir}
OUT=$BUILD/app-src
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort > "$BUILD/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/build-tools/not-built.txt" | sort -u > "$BUILD/not-built.sorted"
comm -23 "$BUILD/all-sources.txt" "$BUILD/not-built.sorted" > "$BUILD/built-sources.txt"
tar -cf - -T "$BUILD/built-sources.txt" | tar -xf - -C "$OUT"
echo "sources.sh: $(wc -l < "$BUILD/built-sources.txt") of $(wc -l < "$BUILD/all-sources.txt") files in the build"
