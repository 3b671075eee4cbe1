#!/bin/bash
# Installs local.android:android-all-stripped (android-all without Android's nullability
# annotations and bundled Kotlin) into the local Maven repository; the pom compiles against it.
set -e
V=15-robolectric-14663667-2
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
[ -f "$REPO/local/android/android-all-stripped/$V/android-all-stripped-$V.jar" ] && exit 0
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$V
mvn -q dependency:get -Dartifact=org.ow2.asm:asm:9.7
W=$(mktemp -d)
ASM=$REPO/org/ow2/asm/asm/9.7/asm-9.7.jar
javac -d "$W" -cp "$ASM" "$(dirname "$0")/StripNullability.java"
java -cp "$W:$ASM" StripNullability "$REPO/org/robolectric/android-all/$V/android-all-$V.jar" "$W/stripped.jar"
mvn -q install:install-file -Dfile="$W/stripped.jar" -DgroupId=local.android -DartifactId=android-all-stripped \
  -Dversion=$V -Dpackaging=jar -DgeneratePom=true
rm -rf "$W"
