#!/usr/bin/env bash
# Stages src/main/java into target/src-main without the files listed in tools/excluded-sources.txt
# (sources that do not compile yet; the list shrinks as each part of the app is brought in).
set -euo pipefail
BASE=$1; TARGET=$2
rm -rf "$TARGET/src-main"; mkdir -p "$TARGET/src-main"
( cd "$BASE/src/main/java" && find . -type f | sed 's|^\./||' ) \
  | grep -vxF -f <(grep -v '^#' "$BASE/tools/excluded-sources.txt" | sed '/^$/d'; echo '//none//') \
  | ( cd "$BASE/src/main/java" && xargs -d '\n' cp --parents -t "$TARGET/src-main" )
