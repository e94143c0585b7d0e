# Unpacks the AARs, adds stubs/, has aapt make R and the apk.
set -e
cp -r stubs/. target/gen
res= packages=
for aar in target/dependency/*.aar; do
  dir=${aar%.aar}
  unzip -oq "$aar" -d "$dir"
  unzip -oq "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -J target/gen -F target/app.apk --extra-packages "${packages#:}"
