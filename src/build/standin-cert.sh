#!/bin/bash
# Makes the stand-in servers' key (one self-signed certificate for every host in stubs/hosts) and a
# trust store that holds it, under target/standin.
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
D=$ROOT/target/standin
[ -f "$D/truststore.p12" ] && [ "$D/truststore.p12" -nt "$ROOT/stubs/hosts" ] && exit 0
rm -rf "$D"; mkdir -p "$D"
SAN=$(grep -v '^#' "$ROOT/stubs/hosts" | awk '{for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i}')
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext "SAN=$SAN,ip:127.0.0.1" -keystore "$D/standin.p12" -storetype PKCS12 -storepass standin -keypass standin
keytool -exportcert -alias standin -keystore "$D/standin.p12" -storepass standin -file "$D/standin.cer"
keytool -importcert -noprompt -alias standin -file "$D/standin.cer" -keystore "$D/truststore.p12" \
  -storetype PKCS12 -storepass standin
