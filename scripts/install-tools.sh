#!/usr/bin/env bash
# Installs what the build needs from Debian: aapt, the framework resources it links against, unzip.
set -e
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null; then exit 0; fi
apt-get update -qq
apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
