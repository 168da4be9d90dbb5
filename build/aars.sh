#!/usr/bin/env bash
# Unpacks each AAR in target/aar-files into target/aar/<name>, puts its classes (classes.jar
# and libs/*.jar) into target/classes, where the compilers and tests find them, and then
# compiles src/main/AndroidManifest.xml and src/main/res, with the res of every AAR,
# into target/resources.ap_ (the resource table Robolectric loads), and writes the R classes
# that the libraries and ru.cydenix.kladoiskatel need. app.treasure.hunter.R stays as checked
# in: res/values/public.xml pins its ids, and the copy aapt writes of it is dropped.
# Usage: aars.sh <project dir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$target/classes"
for file in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$file" .aar)
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$file")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  rm -rf "$target/classes/META-INF/MANIFEST.MF"
done
rm -rf "$gen" "$target/aapt-res"
mkdir -p "$gen" "$target/aapt-res"

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/aapt-res/$name"
    # aapt (API 29) reads <id name="x"/> only in its older form <item type="id" name="x"/>.
    find "$target/aapt-res/$name" -name '*.xml' -path '*/values*' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # Nor does it know the framework attributes newer than API 29: those lines are left out.
    find "$target/aapt-res/$name" -name '*.xml' -exec sed -i -E '/<attr name="android:(lStar)"/d' {} +
    # Nor the qualifiers past API 29 (their values name framework resources it lacks).
    find "$target/aapt-res/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # Nor an @id/ that a later line defines: each becomes @+id/.
    find "$target/aapt-res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    # Nor a format given again to a framework attribute, nor a fraction as <dimen>, nor values'
    # <font> (these two written as items).
    find "$target/aapt-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' {} +
    # Nor <macro>s (aapt2 puts each macro's value where @macro/name stands): done here alike.
    if grep -rqs '<macro ' "$target/aapt-res/$name"; then
      cat "$target/aapt-res/$name"/values*/*.xml > "$target/aapt-res/macros.txt"
      M=$target/aapt-res/macros.txt find "$target/aapt-res/$name" -name '*.xml' -exec \
        perl -0777 -i -pe 'BEGIN { local $/; open F, "<", $ENV{M}; %m = <F> =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
          1 while s/\@macro\/([\w.]+)/$m{$1}/g; s/^[ \t]*<macro [^\n]*\n//mg' {} +
    fi
    res_args+=(-S "$target/aapt-res/$name")
  fi
done
packages+=(ru.cydenix.kladoiskatel)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^app.treasure.hunter$' | paste -sd:)

aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
rm -f "$gen/app/treasure/hunter/R.java"
