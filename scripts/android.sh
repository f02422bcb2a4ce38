#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: unpack the AARs, then make R with Debian's aapt.
#   android.sh unpack          unzip each AAR listed in target/aars.txt, put its jars into target/classes
#   android.sh aapt PKG:PKG..  compile src/main/res with every AAR's res into target/resources.ap_ and R
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
case "$1" in
  unpack)
    mkdir -p $T/aar $T/classes
    : > $T/aar-dirs.txt
    manifests=()
    for aar in $(tr ':' '\n' < $T/aars.txt); do
      name=$(basename "$aar" .aar)
      dir=$T/aar/$name
      if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
          [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'
        done
        # aapt 1 rejects a format on android: attrs inside declare-styleable
        [ -d "$dir/res/values" ] && sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$dir"/res/values/*.xml
      fi
      echo "$dir" >> $T/aar-dirs.txt
      [ -f "$dir/AndroidManifest.xml" ] && manifests+=("$dir/AndroidManifest.xml")
    done
    (IFS=':'; echo -n "${manifests[*]}") > $T/aar-manifests.txt
    ;;
  aapt)
    extra="$2"
    res=(-S src/main/res)
    while read -r dir; do
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
      fi
    done < $T/aar-dirs.txt
    mkdir -p $T/generated-sources/r
    aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml \
      -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
      -J $T/generated-sources/r --extra-packages "$(tr ':' '\n' <<< "$extra" | sort -u | paste -sd:)" -F $T/resources.ap_
    ;;
esac
