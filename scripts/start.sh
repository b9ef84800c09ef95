#!/usr/bin/env bash
# Starts the server stand-in on this machine, then launches the app from its launcher under
# Robolectric (the app's host here) and prints the screen it reaches.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/install-tools.sh
java stubs/server/stubserver/StubServer.java 8765 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -B -ntp -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
cat target/app-start.txt
