#!/usr/bin/env bash
# Compiles app + AAR resources with aapt 1 and writes R.java for the app package,
# its extra packages and every AAR package; builds the resources .apk and
# Robolectric's com/android/tools/test_config.properties.
# args: basedir builddir app-package extra-packages(colon-separated, may be empty) [framework-res.apk] [backend-url]
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3; EXTRA=${4:-}
# the address put for ${BACKEND_URL} in the configuration asset (Maven property backend.url)
BACKEND_URL=${6:-http://localhost:8080}
# aapt -I: Debian's framework resources (package android-framework-res, API 29)
FW=${5:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
AARS=$T/aars
OUT=$T/android
GEN=$T/generated-sources/r
mkdir -p "$OUT" "$GEN" "$OUT/assets" "$AARS" "$T/classes"

# unpack each AAR once; put classes.jar + libs/*.jar contents into target/classes, which is on
# the Kotlin, javac and surefire class paths
unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
# only the AARs of this build (target/aar-files is emptied before each copy)
CUR=()
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar); CUR+=("$d/")
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unz "$f" "$d"
    touch "$d/.done"
  fi
  # target/classes is emptied before each build (no stale classes of left-out files)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$T/classes"; done
done

# stage app res: aapt 1 has no "navigation" resource type -> compile nav graphs as xml/
# resources, rewrite @navigation/ references, and add an R.navigation alias class later
STAGE=$OUT/res-app
rm -rf "$STAGE"; cp -r "$BASE/src/main/res" "$STAGE"
NAV_NAMES=()
for nd in "$STAGE"/navigation*; do
  [ -d "$nd" ] || continue
  xd=$STAGE/xml${nd#$STAGE/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do [ -e "$f" ] || continue; NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rm -rf "$nd"
done
{ grep -rlE "@\+?navigation/" "$STAGE" || true; } | xargs -r sed -i -E 's#@(\+?)navigation/#@\1xml/#g'
RES_ARGS=(-S "$STAGE")
PKGS=()
[ -n "$EXTRA" ] && PKGS+=(${EXTRA//:/ })
# copies of the AAR res/ folders, rewritten for aapt 1 (AarResFix.java) once per AAR
LIBRES=$OUT/res-libs; mkdir -p "$LIBRES"; TOFIX=()
for d in "${CUR[@]}"; do
  d=${d%/}; n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ ! -d "$LIBRES/$n" ]; then
    cp -r "$d/res" "$LIBRES/$n"; TOFIX+=("$LIBRES/$n")
  fi
done
# public names (type/name) of the -I framework: AarResFix drops/replaces what the AAR copies
# use from newer APIs (android:lStar, @android:color/system_*); app res is left as written
FWPUB=$OUT/framework-public.txt
aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\): flags=0x4.*/\1/p' > "$FWPUB"
java "$BASE/build-tools/AarResFix.java" --fw "$FWPUB" --attrs "$LIBRES" "${TOFIX[@]}" --app "$STAGE"
for d in "${CUR[@]}"; do
  d=${d%/}; n=$(basename "$d")
  [ -d "$LIBRES/$n" ] && RES_ARGS+=(-S "$LIBRES/$n")
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
# asset prd-configuration.zip (ConfigManager's fallback): the JSON files of src/main/config/prd-configuration at
# the zip's root, each ${BACKEND_URL} replaced by the backend address
CFG=$OUT/prd-configuration; rm -rf "$CFG" "$OUT/assets/prd-configuration.zip"; mkdir -p "$CFG"
for f in "$BASE"/src/main/config/prd-configuration/*.json; do sed "s#\${BACKEND_URL}#$BACKEND_URL#g" "$f" > "$CFG/${f##*/}"; done
(cd "$CFG" && jar cfM "$OUT/assets/prd-configuration.zip" *.json)
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
[ -z "$EXTRA_PKGS" ] && EXTRA_PKGS=$APP_PKG

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" -A "$OUT/assets" \
  -I "$FW" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA_PKGS" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  NAVCLS="  public static final class navigation {"
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
    id=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$OUT/R.txt")
    NAVCLS="$NAVCLS public static final int $n = $id;"
  done
  NAVCLS="$NAVCLS }"
  find "$GEN" -name R.java | while read -r r; do
    # insert before the last closing brace of class R
    awk -v cls="$NAVCLS" '{ lines[NR]=$0 } END { last=0; for (i=NR;i>0;i--) if (lines[i] ~ /^}/) { last=i; break } for (i=1;i<=NR;i++) { if (i==last) print cls; print lines[i] } }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

# one R per AAR package, holding only the symbols of that package's R.txt file(s), with the
# final ids of the app's R.txt (what AGP does); library bytecode reads them with getstatic
declare -A LIBR=()
for d in "${CUR[@]}"; do
  d=${d%/}
  [ -s "$d/R.txt" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && LIBR[$pkg]="${LIBR[$pkg]:-} $d/R.txt"
done
for pkg in "${!LIBR[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue   # the app package or one of its extra packages: full R already
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR==FNR { key=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key]=v; kind[key]=$1; next }
    { key=$2" "$3
      # styleable entry S_android_X dropped by AarResFix (framework lacks X): alias the library attr S_X
      if (!(key in val) && $2 == "styleable" && $3 ~ /_android_/) { alt=$3; sub(/_android_/, "_", alt)
        if (("styleable " alt) in val) { val[key]=val["styleable " alt]; kind[key]=kind["styleable " alt] } }
      if (!(key in val) && !(key in miss)) { miss[key]=1; nmiss++
        if ($2 == "styleable" && $3 ~ /_android_/) print "WARN: " pkg " R." $2 "." $3 " not in app R.txt" > "/dev/stderr" }
      if ((key in val) && !(key in done)) { done[key]=1
        if (!($2 in body)) order[++n]=$2
        body[$2]=body[$2] "    public static final " kind[key] " " $3 " = " val[key] ";\n" } }
    END { print "package " pkg ";\npublic final class R {"
          for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}"
          # other R.txt symbols the app lacks come from the versions the AAR was built against
          if (nmiss) print "note: " pkg ": " nmiss " R.txt symbols not in the app R.txt (left out)" > "/dev/stderr" }' "$OUT/R.txt" ${LIBR[$pkg]} > "$out"
done
NLIB=${#LIBR[@]}

cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, full R for $APP_PKG:$EXTRA_PKGS, R.txt-trimmed R for $NLIB AARs"
