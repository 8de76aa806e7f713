#!/bin/sh
# Packs src/main/res into target/resources.ap_ with aapt, linked against the Android jar given as $1.
# Each resource gets the id that R.java gives it, through a public.xml generated from R.java;
# the same file declares the id resources of R.id.
set -e
mkdir -p target/generated-res/values
awk '/static final class/ { type = $5 }
  /static int/ {
    sub(";", "", $6)
    if (type == "id") print "  <item type=\"id\" name=\"" $4 "\"/>"
    print "  <public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>"
  }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/dev/chrisbanes/snapper/R.java > target/generated-res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  -S target/generated-res -I "$1" -F target/resources.ap_
