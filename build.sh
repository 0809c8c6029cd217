#!/usr/bin/env bash
# Builds the app and runs Maven with the given goals (default: test).
# First unpacks the Android libraries listed in aar/pom.xml into target/libs/android-libraries.jar,
# then links the app's resources and the libraries' with Debian's aapt into R classes and
# target/app-res.apk, the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T="$PWD/target"
command -v aapt >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt >/dev/null; }

if [ ! -f "$T/libs/android-libraries.jar" ]; then
  rm -rf "$T/aar" "$T/libs"
  mvn -q -B -f aar/pom.xml dependency:copy-dependencies -DoutputDirectory="$T/aar"
  mvn -q -B -f aar/pom.xml dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory="$T/sdk"
  mkdir -p "$T/libs/classes"
  for aar in "$T"/aar/*.aar; do
    dir="${aar%.aar}"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/libs/classes" -x 'META-INF/MANIFEST.MF'
    done
  done
  (cd "$T/libs/classes" && jar cf ../android-libraries.jar .)
fi

# aapt 1 reads neither macros, <id/> tags, percentage dimens, forward @id references in layouts,
# nor formats on android: attributes in styleables: rewrite a copy of each library's res/.
python3 - "$T" <<'PY'
import glob, os, re, shutil, sys
t = sys.argv[1]
shutil.rmtree(t + "/res", ignore_errors=True)
for res in sorted(glob.glob(t + "/aar/*/res")):
    out = t + "/res/" + os.path.basename(os.path.dirname(res))
    shutil.copytree(res, out)
    files = glob.glob(out + "/**/*.xml", recursive=True)
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value
    for f in files:
        s = open(f, encoding="utf-8").read()
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
        s = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', s)
        if "/layout" in f:
            s = s.replace('"@id/', '"@+id/')
        open(f, "w", encoding="utf-8").write(s)
PY

packages=()
sources=(-S src/main/res)
for dir in "$T"/aar/*/; do
  [ -d "$T/res/$(basename "$dir")" ] && sources+=(-S "$T/res/$(basename "$dir")")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(app.gift p.d.q.gift)
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${sources[@]}" \
  -I "$T"/sdk/android-all-*.jar -J "$T/generated-sources/r" -F "$T/app-res.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

mvn -B "${@:-test}"
