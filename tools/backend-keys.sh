#!/usr/bin/env bash
# Run by the build (generate-test-resources): the backend stand-in's TLS key for the backend's hosts,
# <build dir>/backend-keys.p12, and a trust store holding its certificate, <build dir>/backend-trust.p12,
# made once with the JDK's keytool. The tests' JVM reads both through surefire's settings
# (backend.keyStore, javax.net.ssl.trustStore). Password: changeit.
set -eu
target=${1:-target}
keys=$target/backend-keys.p12 trust=$target/backend-trust.p12
[ -f "$keys" ] && [ -f "$trust" ] && exit 0
mkdir -p "$target" && rm -f "$keys" "$trust"
kt=("${JAVA_HOME:+$JAVA_HOME/bin/}keytool" -storetype PKCS12 -storepass changeit)
"${kt[@]}" -genkeypair -keystore "$keys" -keypass changeit -alias backend -keyalg RSA -validity 3650 \
  -dname CN=backend.example -ext SAN=dns:*.backend.example,dns:*.backend-one.example,dns:*.backend-two.example
"${kt[@]}" -exportcert -keystore "$keys" -alias backend -file "$target/backend.crt"
"${kt[@]}" -importcert -noprompt -keystore "$trust" -alias backend -file "$target/backend.crt"
