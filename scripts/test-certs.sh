#!/usr/bin/env bash
# generate-test-resources: self-signed cert for the stand-in API hosts + a hosts file mapping them to 127.0.0.1
set -euo pipefail
OUT=${1:?out dir}; mkdir -p "$OUT"
HOSTS="api.vendor.example api.company.example api.example storage.example maps.googleapis.com"
if [ ! -f "$OUT/server.p12" ]; then
  SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)dns:localhost,ip:127.0.0.1
  keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.example" -ext "san=$SAN" \
    -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -noprompt -alias server -keystore "$OUT/server.p12" -storepass changeit -file "$OUT/server.cer"
  keytool -importcert -noprompt -alias server -file "$OUT/server.cer" \
    -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass changeit
fi
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > "$OUT/hosts"
