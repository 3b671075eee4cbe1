#!/bin/bash
# One-time set-up of the local Maven repository: the stripped android-all the app compiles against,
# and the AAR libraries' classes as jars. Quick when nothing is missing.
set -e
cd "$(dirname "$0")/../.."
bash src/build/strip-android-all.sh
bash src/build/install-aars.sh pom.xml
