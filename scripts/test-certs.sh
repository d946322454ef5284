#!/usr/bin/env bash
# generate-test-resources: self-signed cert for the stand-in API hosts + a hosts file mapping them to a loopback address
set -euo pipefail
OUT=${1:?out dir}; IP=${2:-auto}; mkdir -p "$OUT"
# auto: 127.0.0.1 for the build in ./target, another loopback address for a build in another folder
if [ "$IP" = auto ]; then
  case "$OUT" in */target/test-certs) IP=127.0.0.1 ;; *) IP=127.0.0.$(( $(echo "$OUT" | cksum | cut -d' ' -f1) % 200 + 20 )) ;; esac
fi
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
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "$IP $h"; done; } > "$OUT/hosts"
