#!/usr/bin/env bash
# Puts the AARs that Maven copied into target/aars on the class path (their classes.jar and
# libs/*.jar unpacked into target/classes) and links the app's and the libraries' resources with
# aapt v1: R.java for the app, an R class for every library package, and the resource apk that
# Robolectric reads.
set -euo pipefail
t=target
ex=$t/aar-exploded
gen=$t/generated-sources/r
rm -rf "$ex" "$gen" "$t/ids"
mkdir -p "$ex" "$gen" "$t/classes" "$t/ids/values"
res=()
dirs=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  d=$ex/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not read these aapt2 forms: <id name=".."/> and a re-declared android: attr with a format.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
    dirs+=("$d")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$t/classes/module-info.class" "$t/classes/META-INF/versions"
# Every id that a layout names as @id/x, declared once, so that a forward reference links.
grep -rhoE '@id/[A-Za-z0-9_]+' src/main/res "${dirs[@]/%//res}" | sort -u |
  awk -F/ 'BEGIN { print "<resources>" } { print "    <item type=\"id\" name=\"" $2 "\"/>" } END { print "</resources>" }' \
  > "$t/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$t/ids" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -F "$t/resources.ap_" -J "$gen" --output-text-symbols "$t"
# Each library package gets its own R, holding its own symbols with the app's final values.
for i in "${!pkgs[@]}"; do
  pkg=${pkgs[$i]}
  dir=${dirs[$i]}
  [ -f "$dir/R.txt" ] && [ "$pkg" != dinosaur.erooi.konglong ] || continue
  out=$gen/${pkg//.//}
  [ -f "$out/R.java" ] && continue
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    ($2 " " $3) in val {
      body[$2] = body[$2] "        public static final " $1 " " $3 " = " val[$2 " " $3] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (ty in body) printf "    public static final class %s {\n%s    }\n", ty, body[ty]
      print "}"
    }' "$t/R.txt" "$dir/R.txt" > "$out/R.java"
done
