#!/bin/bash
# Builds the stand-in native softphone library (stubs/native/PgiSoftphone.c) with gcc into
# target/native/libPgiSoftphone.so, which the tests load through -Djava.library.path.
# $1: the JDK's home (for jni.h).
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
JDK=${1:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
OUT=$ROOT/target/native
SRC=$ROOT/stubs/native/PgiSoftphone.c
[ -f "$OUT/libPgiSoftphone.so" ] && [ "$OUT/libPgiSoftphone.so" -nt "$SRC" ] && exit 0
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -Wall -pthread -I"$JDK/include" -I"$JDK/include/linux" -o "$OUT/libPgiSoftphone.so" "$SRC"
