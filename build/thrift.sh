#!/usr/bin/env bash
# Build step run by Maven (generate-sources): generates the Java of every Thrift IDL file in
# src/main/thrift with Debian's thrift compiler (0.17.0, matching libthrift 0.17.0).
# Usage: thrift.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1 out=$2/generated-sources/thrift
mkdir -p "$out"
for idl in "$base"/src/main/thrift/*.thrift; do
  [ -f "$idl" ] && thrift --gen java:generated_annotations=suppress -out "$out" "$idl"
done
exit 0
