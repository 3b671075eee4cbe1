#!/bin/bash
# Maven cannot put an AAR's classes on the class path. For every g:a:jar:v that the pom's graph
# names and Central serves only as an AAR, this installs the AAR's classes.jar (with its libs/*.jar)
# as that jar, under the AAR's own pom, and keeps the .aar beside it for aapt.sh.
set -e
POM=${1:-pom.xml}
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
for pass in $(seq 1 12); do
  OUT=$(mvn -B -f "$POM" -Dstyle.color=never dependency:resolve 2>&1 || true)
  MISSING=$( (echo "$OUT" | grep -oE 'Could not find artifact [^ ]+' | awk '{print $4}';
             echo "$OUT" | grep -oE '[^ ]+:jar:[^ ]+ was not found' | awk '{print $1}';
             echo "$OUT" | grep -oE 'could not be resolved: .*' | sed 's/could not be resolved: //' | tr ',' '\n' \
               | sed 's/^ *//; s/ .*//' ) | grep -E '^[^:]+:[^:]+:jar:[^:]+$' | sort -u)
  if [ -z "$MISSING" ]; then
    if echo "$OUT" | grep -q 'BUILD SUCCESS'; then exit 0; fi
    echo "$OUT" | tail -30; exit 1
  fi
  for m in $MISSING; do
    IFS=: read -r G A T V <<< "$m"
    echo "installing AAR $G:$A:$V as a jar"
    mvn -q -B -U dependency:get -Dtransitive=false -Dartifact="$G:$A:$V:aar"
    D="$REPO/$(echo "$G" | tr . /)/$A/$V"
    W=$(mktemp -d)
    (cd "$W" && unzip -q "$D/$A-$V.aar" && mkdir -p merged && cd merged \
      && { [ -f ../classes.jar ] && unzip -qo ../classes.jar || true; } \
      && for l in ../libs/*.jar; do [ -f "$l" ] && unzip -qo "$l" -x 'META-INF/*' || true; done \
      && mkdir -p META-INF && jar cf ../out.jar .)
    cp "$D/$A-$V.pom" "$W/pom.xml"
    mvn -q -B install:install-file -Dfile="$W/out.jar" -DpomFile="$W/pom.xml" -Dpackaging=jar
    rm -rf "$W"
  done
done
echo "AARs still missing after 12 passes"; exit 1
