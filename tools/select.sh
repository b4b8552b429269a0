#!/usr/bin/env bash
# Links each listed folder of src/main/java into one source root, under its package path.
set -euo pipefail
src=$1; out=$2; shift 2
rm -rf "$out"; mkdir -p "$out"
for f in "$@"; do
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$src/$f" "$out/$f"
done
