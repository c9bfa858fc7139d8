#!/usr/bin/env bash
# Prepares the stand-in verification server: npm packages, a self-signed certificate for the SDK's
# host names (stubs/certs/, not committed) and a Java truststore holding it. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"
(cd verification-server && [ -d node_modules/socket.io ] || npm ci --no-audit --no-fund)
mkdir -p certs
if [ ! -f certs/server.crt ] || [ ! -f certs/server.key ]; then
  san=$(awk '!/^#/ {for (i = 2; i <= NF; i++) printf "%sDNS:%s", (n++ ? "," : ""), $i}' hosts)
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=verification-server stand-in" \
    -addext "subjectAltName=$san,IP:127.0.0.1" -keyout certs/server.key -out certs/server.crt 2>/dev/null
  rm -f certs/truststore.jks
fi
if [ ! -f certs/truststore.jks ]; then
  keytool -importcert -noprompt -alias verification-server -file certs/server.crt \
    -keystore certs/truststore.jks -storetype JKS -storepass changeit >/dev/null 2>&1
fi
