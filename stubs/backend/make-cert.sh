#!/bin/sh
# Stand-in for the app's back end, for running and testing the app on this machine:
# makes (once) a self-signed certificate for CN=localhost (SAN dns:localhost, ip:127.0.0.1) with the
# JDK's keytool, in target/cert/ beside this script:
#   backend-keystore.p12   PKCS12 key store the server loads   (password: changeit, alias backend)
#   backend-truststore.p12 PKCS12 trust store for the app's JVM (password: changeit)
#   backend.cer            the certificate alone
# Idempotent: existing files are kept. Usage: sh stubs/backend/make-cert.sh [password]
set -eu
here=$(cd "$(dirname "$0")" && pwd)
dir="$here/target/cert"
pass="${1:-changeit}"
mkdir -p "$dir"
if [ ! -f "$dir/backend-keystore.p12" ]; then
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost" -ext "SAN=dns:localhost,ip:127.0.0.1" \
    -storetype PKCS12 -keystore "$dir/backend-keystore.p12" -storepass "$pass" -keypass "$pass" -noprompt
  rm -f "$dir/backend.cer" "$dir/backend-truststore.p12"
fi
if [ ! -f "$dir/backend.cer" ]; then
  keytool -exportcert -alias backend -keystore "$dir/backend-keystore.p12" -storetype PKCS12 \
    -storepass "$pass" -rfc -file "$dir/backend.cer"
fi
if [ ! -f "$dir/backend-truststore.p12" ]; then
  keytool -importcert -alias backend -file "$dir/backend.cer" -storetype PKCS12 \
    -keystore "$dir/backend-truststore.p12" -storepass "$pass" -noprompt
fi
echo "key store:   $dir/backend-keystore.p12 (password $pass)"
echo "trust store: $dir/backend-truststore.p12 (password $pass)"
