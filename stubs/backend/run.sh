#!/bin/sh
# Stand-in for the app's back end, for running and testing the app on this machine:
# makes the certificate if needed, builds the jar if needed, and starts the server in the foreground.
# Usage (from anywhere): sh stubs/backend/run.sh [--port 8443]
set -eu
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
sh "$here/make-cert.sh" >/dev/null
jar="$here/target/clm-backend-1.0.jar"
if [ ! -f "$jar" ]; then (cd "$root" && mvn -q package -pl stubs/backend); fi
gson="${HOME}/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar"
exec java -cp "$jar:$gson" com.talronor.clm.backend.BackendServer \
  --keystore "$here/target/cert/backend-keystore.p12" --password changeit "$@"
