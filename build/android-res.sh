#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has written
# the paths of all AAR dependencies to target/aars.txt.  It
#   1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and the
#      tests see them (Maven itself puts no AAR on a class path);
#   2. copies the AARs' res/ folders and the app's src/main/res into target/res/, dropping what
#      Debian's aapt (v1, linked against API 29 framework-res.apk) cannot compile;
#   3. runs aapt once: R.java for the app package (and a small R for every library package whose
#      classes use an R class) and target/resources.ap_ for Robolectric (binary resources mode);
#   4. writes target/test-classes/com/android/tools/test_config.properties, which tells Robolectric
#      where the manifest and the resources apk are.
# Needs: aapt + android-framework-res (apt-get install aapt android-framework-res), unzip, perl.
set -euo pipefail

BASE=${1:?usage: android-res.sh <project basedir> <app package (namespace)>}
APP_PKG=${2:?usage: android-res.sh <project basedir> <app package (namespace)>}
cd "$BASE"
BASE=$(pwd)
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "android-res.sh: aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# aapt v1 and Robolectric need package="..." in the manifest (AGP projects keep it in 'namespace')
perl -0pe 's{<manifest\b(?![^>]*\bpackage=)}{<manifest package="'"$APP_PKG"'"}' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"

# ---- 1. unpack AARs; classes go to target/classes --------------------------------------------
shopt -s nullglob
[ -f "$T/aars.txt" ] || { echo "android-res.sh: $T/aars.txt missing (maven-dependency-plugin build-classpath)" >&2; exit 1; }
tr ':' '\n' < "$T/aars.txt" | while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)   # e.g. play.core-common-2.0.2
  d="$T/aar/$name"
  mkdir -p "$d"
  unzip -qq -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]
    # kotlinc finds top-level functions through META-INF/*.kotlin_module: keep each under a unique name
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      mkdir -p "$T/classes/META-INF"
      unzip -p "$j" "$m" > "$T/classes/META-INF/${name}-$(basename "$j" .jar)-$(basename "$m")"
    done
  done
done

# ---- 2. resources ------------------------------------------------------------------------------
# aapt links against API 29 only: resource folders for API 30+ (values-v31, color-v31...) are
# dropped, and android: attributes missing from API 29 (android:lStar...) are rewritten below.
aapt dump resources "$FRAMEWORK" 2>/dev/null | grep -o 'android:attr/[A-Za-z0-9_]*' \
  | sed 's#android:attr/##' | sort -u > "$T/res/.framework-attrs"

copy_res() {   # copy_res <src res dir> <dest>
  local src=$1 dst=$2 q
  mkdir -p "$dst"
  for dir in "$src"/*/; do
    q=$(basename "$dir")
    if [[ "-$q-" =~ -v(3[0-9]|[4-9][0-9])- ]]; then continue; fi   # API 30+ qualifier
    cp -r "$dir" "$dst/$q"
  done
}

RES_ARGS=()
# the app's own resources come first (highest priority). aapt v1 has no 'navigation' resource type:
# res/navigation/*.xml become res/xml/*.xml and @navigation/ references become @xml/; an
# R.navigation class is added to the app's R.java below.
copy_res src/main/res "$T/res/app"
NAV_NAMES=()
if [ -d "$T/res/app/navigation" ]; then
  mkdir -p "$T/res/app/xml"
  for f in "$T"/res/app/navigation/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$T/res/app/xml/"; done
  rmdir "$T/res/app/navigation"
  grep -rl '@navigation/' "$T/res/app" | xargs -r perl -pi -e 's#\@navigation/#\@xml/#g'
fi
RES_ARGS+=(-S "$T/res/app")

for d in "$T"/aar/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  copy_res "$d/res" "$T/res/$name"
  RES_ARGS+=(-S "$T/res/$name")
done

# Rewrite what aapt v1 rejects but aapt2 accepts, in the copied resources only:
#  - android:NAME attributes that API 29 lacks (android:lStar): removed from styles and XML files,
#    and in styleables replaced by a local attr android_NAME (keeps the R.styleable field names);
#  - <macro name="m">v</macro> (material >= 1.9): every @macro/m replaced by v, definitions dropped;
#  - <id name="x"/> shorthand: written as <item name="x" type="id"/>;
#  - <dimen name="x">30%</dimen>: written as <item name="x" type="dimen">30%</item>;
#  - <attr format=".." name="android:x"/> inside a styleable (constraintlayout): format dropped;
#  - "@id/x" in layouts, menus, navigation graphs: "@+id/x" (aapt v1 rejects forward references).
UNKNOWN=$(grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' "$T"/res \
  | sed -E 's/^name="android:([A-Za-z0-9_]+)"$/\1/; s/^android:([A-Za-z0-9_]+)=$/\1/' | sort -u \
  | comm -23 - "$T/res/.framework-attrs" | paste -sd'|' -)
[ -z "$UNKNOWN" ] || echo "android-res.sh: removing android attributes newer than API 29: $UNKNOWN"
find "$T/res" -name '*.xml' -print0 | UNKNOWN="$UNKNOWN" perl -0 -e '
  my @files = <STDIN>; chomp(@files);   # -0: NUL-separated names
  my $u = $ENV{UNKNOWN}; my %macro; my %text;
  for my $f (@files) { local $/; open(my $h, "<", $f) or die "$f: $!"; $text{$f} = <$h>;
    while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; } }
  for my $f (@files) { my $s = $text{$f}; my $o = $s;
    $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
    for (1..5) { last unless $s =~ s{\@macro/([A-Za-z0-9_]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f"}ge; }
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
    $s =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    $s =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/[^/]+$};   # aapt v1 rejects forward @id/ references
    $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    if ($u ne "") {
      # in a <declare-styleable>, <attr name="android:lStar"/> becomes a local attr "android_lStar": the
      # library code still finds R.styleable.X_android_lStar (it just never gets a value)
      my %local; $s =~ s{<attr\s+name="android:($u)"\s*/>}{$local{$1} = 1; "<attr name=\"android_$1\"/>"}ge;
      my $defs = join "", map { "\n    <attr name=\"android_$_\" format=\"reference|color|float|integer|dimension|boolean|string\"/>" } sort keys %local;
      $s =~ s{(<resources[^>]*>)}{$1$defs} if $defs;
      $s =~ s{<item\s+name="android:(?:$u)"\s*>.*?</item>}{}gs;
      $s =~ s{\s+android:(?:$u)="[^"]*"}{}g;
    }
    if ($s ne $o) { open(my $h, ">", $f) or die; print $h $s; close $h; } }'

# library packages whose classes use an R class (non-transitive R: each library names its own R
# and those of its dependencies)
EXTRA=$(for d in "$T"/aar/*/; do
          for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -p "$j"; done
        done | grep -aoE '([a-z][a-z0-9_]*/)+R\$[a-z]+' | sed 's#/R\$.*##' | sort -u \
        | grep -vx -e android -e "${APP_PKG//./\/}" | tr '/' '.' || true)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  --custom-package "$APP_PKG" \
  "${RES_ARGS[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# The app's R.java: javadoc dropped (2 MB), nested classes made non-final, R.navigation added.
R_APP="$T/generated-sources/r/${APP_PKG//.//}/R.java"
perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g; s{\}\s*\z}{}; s{public static final class}{public static class}g' "$R_APP"
{
  if [ ${#NAV_NAMES[@]} -gt 0 ]; then
    echo "    public static class navigation {"
    for n in "${NAV_NAMES[@]}"; do echo "        public static final int $n = R.xml.$n;"; done
    echo "    }"
  fi
  echo "}"
} >> "$R_APP"
# Each library's R class: its nested classes extend the app's, so library bytecode that reads
# androidx.core.R$attr.foo finds the inherited static field (the JVM resolves fields through the
# superclass). Saves compiling the same 6,000 fields once per library.
R_TYPES=$(sed -n 's/^    public static class \([a-z]*\) {$/\1/p' "$R_APP")
for pkg in $EXTRA; do
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $R_TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"
  } > "$T/generated-sources/r/${pkg//.//}/R.java"
done
# How Robolectric 4.18.1 finds the app (org.robolectric.internal.DefaultManifestFactory reads these 3 keys)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/$T/AndroidManifest.xml
android_resource_apk=$BASE/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $(ls "$T"/aar | wc -l) AARs; R for $APP_PKG and $(echo $EXTRA | wc -w) library packages; $T/resources.ap_"
