#!/usr/bin/env bash
# generate-sources: copies src/main/java into the build, less the files leave-out.txt names
# (those that don't compile yet; the README says why each stays out).
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?out dir}; LIST=${3:-$BASE/leave-out.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | grep -vxF -f <(grep -v '^\s*\(#\|$\)' "$LIST" || true) \
  | tar cf - -T - | tar xf - -C "$OUT"
