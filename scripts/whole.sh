#!/usr/bin/env bash
# Whole-tree compile (mvn -Pwhole compile): every Java file of the tree at once, no excludes,
# against the build's class path. Prints the error count per folder; never fails the build.
cd "$(dirname "$0")/.."
T=target
find src/main/java stubs $T/generated-sources/r -name '*.java' -not -name '*.[0-9].java' -not -name '*.[0-9][0-9].java' > $T/whole-sources.txt
rm -rf $T/whole && mkdir -p $T/whole
javac -proc:none -encoding UTF-8 -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -d $T/whole \
  -cp "$T/classes:$(cat $T/classpath.txt)" @$T/whole-sources.txt > $T/whole-errors.txt 2>&1
echo "== Whole-tree compile: errors per folder (full list in $T/whole-errors.txt)"
grep -E '^[^ ]+\.java:[0-9]+: error:' $T/whole-errors.txt \
  | sed -E 's#^(src/main/java/)?com/valmeza/android/(storemanager/)?([^/]+)/.*#\2\3#; s#^src/main/java/##; s#^(stubs|target)/.*#\1#; s#:[0-9]+: error:.*##' \
  | sort | uniq -c | sort -rn
echo "== total: $(grep -cE '^[^ ]+\.java:[0-9]+: error:' $T/whole-errors.txt) errors in $(grep -oE '^[^ ]+\.java' $T/whole-errors.txt | sort -u | wc -l) files"
exit 0
