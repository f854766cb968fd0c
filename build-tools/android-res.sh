#!/usr/bin/env bash
# Called in generate-sources after copy-dependencies has put every AAR in target/aar/{main,test}:
# unzips the AARs (classes into target/classes or target/test-classes, res/ made readable by aapt v1),
# declares framework resources newer than framework-res.apk (API 29) in target/android/framework-ext.apk,
# then links src/main/res with the AAR res into R.java (target/generated-sources/r) and
# target/android/resources.ap_, which Robolectric loads.
set -euo pipefail
BASE=${1:?basedir}; BUILD=${2:?build dir}; FRAMEWORK=${3:?framework-res.apk}; ANDROID_ALL=${4:?android-all jar}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
shopt -s nullglob

extract() { # extract <zip> <dir> (jar from the JDK, so no unzip package is needed)
  mkdir -p "$2"; (cd "$2" && jar xf "$1"); rm -f "$2/META-INF/MANIFEST.MF"
}

sanitize_res() { # aapt2-only syntax -> aapt v1 syntax, in our unpacked copy of an AAR's res/
  local res=$1
  # values: <id name="x"/> -> <item type="id" .../>  (lifecycle, savedstate)
  #         <attr format="f" name="android:x"/> -> <attr name="android:x"/>  (constraintlayout: aapt v1
  #           takes a format on an android: attr as a redefinition)
  #         <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ...>  (material 1.6+)
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # layouts etc.: "@id/x" used before its "@+id/x" (material) -> "@+id/x"
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# ---- 1. unzip AARs, classes -> output dirs, sanitize res ---------------------------------------
for kind in main test; do
  out=$BUILD/classes; [ $kind = test ] && out=$BUILD/test-classes
  for f in "$BUILD"/aar/$kind/*.aar; do
    d=${f%.aar}
    [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
    rm -rf "$d"; extract "$f" "$d"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$out"
    for j in "$d"/libs/*.jar; do extract "$j" "$out"; done
    [ -d "$d/res" ] && sanitize_res "$d/res"
    touch "$d/.done"
  done
done

GEN=$BUILD/generated-sources/r; OUT=$BUILD/android
mkdir -p "$GEN" "$OUT"
res_dirs=(); pkgs=()
for aar in "$BUILD"/aar/main/*/; do
  aar=${aar%/}
  [ -d "$aar/res" ] && res_dirs+=("$aar/res")
  # a library needs its own R class if it has resources (non-empty R.txt)
  if [ -s "$aar/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done

# <macro> (aapt2, material 1.7+): expand @macro/x everywhere, drop the definitions
if [ ${#res_dirs[@]} -gt 0 ] && grep -rqs '<macro ' "${res_dirs[@]}"; then
  # one perl over every file (not xargs, whose batches would not see each other's definitions)
  find "${res_dirs[@]}" -name '*.xml' -print0 | perl -e '
    my @f = do { local $/ = "\0"; map { chomp; $_ } <STDIN> }; my %m; local $/;
    for (@f) { open my $h, "<", $_; my $t = <$h>; $m{$1} = $2 while $t =~ m#<macro\s+name="([^"]+)"\s*>(.*?)</macro>#gs }
    for my $f (@f) { open my $h, "<", $f; my $t = <$h>; close $h; my $o = $t;
      $t =~ s#\s*<macro\s+name="[^"]+"\s*>.*?</macro>##gs;
      for (1..5) { $t =~ s#\@macro/([A-Za-z0-9_.]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge }
      if ($t ne $o) { open my $w, ">", $f; print $w $t; close $w } }'
fi

# ---- 2. framework resources newer than API 29 ------------------------------------------------
include_args=(-I "$FRAMEWORK")
if [ ${#res_dirs[@]} -gt 0 ]; then
  [ -f "$OUT/fw29.txt" ] || "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
    | grep -oE 'spec resource 0x01[0-9a-f]{6} android:[a-z]+/[A-Za-z0-9_.]+' | awk '{print $4}' \
    | sed 's/^android://' | sort -u > "$OUT/fw29.txt"
  { grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+' "${res_dirs[@]}" "$BASE/src/main/res" | sed 's/^@android://'
    grep -rhoE '\?android:(attr/)?[A-Za-z0-9_]+' "${res_dirs[@]}" "$BASE/src/main/res" | sed -E 's/^\?android:(attr\/)?/attr\//'
    grep -rhoE '(android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+")' "${res_dirs[@]}" "$BASE/src/main/res" \
      | sed -E 's/^name="//; s/"$//; s/=$//; s/^android:/attr\//'
  } | sort -u | comm -23 - "$OUT/fw29.txt" > "$OUT/framework-missing.txt" || true
  if [ -s "$OUT/framework-missing.txt" ]; then
    ext=$OUT/framework-ext; rm -rf "$ext"; mkdir -p "$ext/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
    for t in $(cut -d/ -f1 "$OUT/framework-missing.txt" | sort -u); do
      javap -constants -cp "$ANDROID_ALL" "android.R\$$t" 2>/dev/null | grep -oE 'int [A-Za-z0-9_]+ = -?[0-9]+' \
        | awk -v t="$t" '{printf "%s/%s 0x%08x\n", t, $2, $4}' || true
    done | sort > "$ext/all-ids.txt"
    # keep what android-all knows (grep over comments also finds names that are in neither: ignore those)
    join "$OUT/framework-missing.txt" "$ext/all-ids.txt" > "$ext/ids.txt" || true
  fi
  if [ -s "$OUT/framework-missing.txt" ] && [ -s "$ext/ids.txt" ]; then
    { echo '<resources>'
      while read -r r id; do t=${r%%/*}; n=${r#*/}
        case $t in
          attr)  f='reference|color|dimension|float|integer|boolean|string|fraction'; [ "$n" = lStar ] && f=float
                 echo "  <attr name=\"$n\" format=\"$f\"/>";;
          color) echo "  <color name=\"$n\">#FF808080</color>";;
          dimen) echo "  <dimen name=\"$n\">0dp</dimen>";;
          *)     echo "  <item type=\"$t\" name=\"$n\">@null</item>";;
        esac
      done < "$ext/ids.txt"
      echo '</resources>'; } > "$ext/res/values/values.xml"
    { echo '<resources>'
      while read -r r id; do echo "  <public type=\"${r%%/*}\" name=\"${r#*/}\" id=\"$id\"/>"; done < "$ext/ids.txt"
      echo '</resources>'; } > "$ext/res/values/public.xml"
    "$AAPT" package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$OUT/framework-ext.apk"
    include_args+=(-I "$OUT/framework-ext.apk")
    echo "android-res.sh: $(wc -l < "$ext/ids.txt") framework resources newer than API 29 -> framework-ext.apk"
  fi
fi

# ---- 3. link ----------------------------------------------------------------------------------
res_args=(-S "$BASE/src/main/res")          # first -S wins over later ones (they are overlays)
for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.caltanor.core' | paste -sd: -)
asset_args=(); [ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${include_args[@]}" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2> >(grep -v -e 'ResourceType W' -e 'Package not found for resource' -e '^$' >&2)
