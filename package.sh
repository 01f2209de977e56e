#!/bin/sh
# Packages the manifest and res/ into target/Ularwin.ap_, with the ids that R.java records.
set -e
mkdir -p target/ids/values
{ echo '<resources>'
  sed -n '/class .* {/{s/.*class \(.*\) {.*/\1/;h};/ int /{G;s/.*int \(.*\)=\(.*\);\n\(.*\)/<public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p}' src/main/java/com/brilatia/Ularwin/R.java
  echo '</resources>'; } > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/Ularwin.ap_
