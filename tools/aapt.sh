#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/aar: its classes.jar joins the output folder (Maven puts no AAR on a
# class path), its assets join target/assets. Then packages src/main (manifest, res, assets) with the AARs' res and
# assets through Debian's aapt into
# target/resources.ap_ (read by Robolectric) and writes the R classes of the library packages.
set -euo pipefail
root=$1; out=$2; classes=$3
aars=$out/aar; libres=$out/aar-res; gen=$out/generated-sources/aapt
rm -rf "$libres" "$gen" "$out/assets"; mkdir -p "$libres" "$gen" "$classes" "$out/assets"
args=(); pkgs=()
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar); d=$aars/$n
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "$f" classes.jar AndroidManifest.xml R.txt res assets); fi
  if [ -f "$d/classes.jar" ] && [ ! -f "$classes/.aar-$n" ]; then (cd "$classes" && jar xf "$d/classes.jar") && touch "$classes/.aar-$n"; fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/assets/"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$libres/$n"
  # aapt (API 29) can't read these: v31+ folders, aapt2's <id> tag, forward @id refs, formats on android: attrs
  find "$libres/$n" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$libres/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$libres/$n" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$libres/$n")
done
# aapt1 needs attr at type 0x01; the committed R classes have anim there and attr at 0x04: swap them for aapt, then back
if [ -d "$root/src/main/res" ]; then
  rm -rf "$out/app-res"; cp -r "$root/src/main/res" "$out/app-res"
  sed -i -E 's/(type="attr"[^>]*id="0x7f)04/\101/; t; s/(type="anim"[^>]*id="0x7f)01/\104/' "$out/app-res/values/public.xml"
  args=(-S "$out/app-res" "${args[@]}")
fi
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/assets/"
args+=(-A "$out/assets")
# io.rong.imkit and io.rong.sight: R classes the IM code reads from the IM SDK, whose stand-in carries no res
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}"):io.rong.imkit:io.rong.sight" \
  -J "$gen" -F "$out/resources.ap_"
python3 "$root/tools/retype.py" "$out/resources.ap_" "$gen"
# the project's own R classes are committed with the ids the code was built with
rm -rf "$gen/com/melreto"
