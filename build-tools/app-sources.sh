#!/usr/bin/env bash
# Stages the app's sources for the compilers: src/main/java less the first-commit files that
# do not compile yet (build-tools/not-compiled.txt, one path under src/main/java per line;
# '#' comments). Pass another list (e.g. /dev/null) to compile the whole tree.
# args: basedir builddir [list]
set -euo pipefail
BASE=$1; T=$2; LIST=${3:-$BASE/build-tools/not-compiled.txt}
OUT=$T/app-src
rm -rf "$OUT"; mkdir -p "$T"
cp -al "$BASE/src/main/java" "$OUT"
n=0
while IFS= read -r p; do
  p=${p%%#*}; p=${p%"${p##*[![:space:]]}"}
  [ -z "$p" ] && continue
  if [ -e "$OUT/$p" ]; then rm -rf "${OUT:?}/$p"; n=$((n+1)); fi
done < "$LIST"
echo "app-src: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files ($n left out by $LIST)"
