#!/usr/bin/env bash
# Whole-tree error report: compiles every first-commit file (src/main/java, Kotlin and Java) with the
# stand-ins in stubs/ and the generated R, ignoring build-tools/not-built.txt, and prints the errors
# per file without failing. Kotlin first (kotlinc reads the Java sources), then javac.
# usage: build-tools/error-report.sh [path-prefix ...]   (prefixes relative to src/main/java filter the listing)
# output: target/report/errors.txt (every message), target/report/summary.txt (errors per file)
set -uo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd); R=$BASE/target/report
exec 9>"${TMPDIR:-/tmp}/caltanor-error-report.lock"; flock 9      # one report at a time
mkdir -p "$R"; cd "$BASE"
age=999; [ -f "$R/errors.txt" ] && age=$(( $(date +%s) - $(stat -c %Y "$R/errors.txt") ))
if [ "$age" -ge 120 ] || [ -n "${FRESH:-}" ]; then   # a report under two minutes old is shown again
mvn -q -B generate-sources dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile="$R/cp.txt" >"$R/mvn.log" 2>&1 \
  || { cat "$R/mvn.log"; exit 1; }
if [ ! -s "$R/kotlinc-cp.txt" ]; then   # the Kotlin compiler, resolved as a dependency of a throw-away pom
  mkdir -p "$R/kotlinc"
  cat > "$R/kotlinc/pom.xml" <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>2.2.21</version></dependency></dependencies></project>
POM
  (cd "$R/kotlinc" && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$R/kotlinc-cp.txt") >>"$R/mvn.log" 2>&1
fi
CP=$(cat "$R/cp.txt")
for j in target/aar/main/*/classes.jar target/aar/main/*/libs/*.jar; do [ -f "$j" ] && CP=$CP:$BASE/$j; done
rm -rf "$R/kt" "$R/java"; mkdir -p "$R/kt" "$R/java"
kotlinc() { # kotlinc LOG FILES...: the given Kotlin files, every Java source visible
  local log=$1; shift
  java -Xmx6g -cp "$(cat "$R/kotlinc-cp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -d "$R/kt" -cp "$CP" -jvm-target 17 -no-stdlib -no-reflect -nowarn -Xnullability-annotations=@android.annotation:warn \
    -Xjava-source-roots=src/main/java,stubs/java,target/generated-sources/r "$@" > "$log" 2>&1
}
find src/main/java stubs/java -name '*.kt' | sort > "$R/kt-files.txt"
kotlinc "$R/kotlinc.log" $(cat "$R/kt-files.txt")
# kotlinc writes no classes while any file fails: compile again without the failing files, so that
# javac sees the Kotlin classes that do compile (their errors stay those of the first run)
cp "$R/kt-files.txt" "$R/kt-ok.txt"; log=$R/kotlinc.log
for pass in 2 3 4 5; do
  failing=$(grep -E '^[^ ]+\.kt:[0-9]+:[0-9]+: error: ' "$log" | sed -E 's#^([^:]+):.*#\1#' | sort -u)
  [ -z "$failing" ] && break
  grep -vxF -e "$failing" "$R/kt-ok.txt" > "$R/kt-ok.next"; mv "$R/kt-ok.next" "$R/kt-ok.txt"
  rm -rf "$R/kt"; mkdir -p "$R/kt"; log=$R/kotlinc-$pass.log
  kotlinc "$log" $(cat "$R/kt-ok.txt")
done
find src/main/java stubs/java target/generated-sources/r -name '*.java' > "$R/java-files.txt"
javac -J-Xmx6g -d "$R/java" -cp "$CP:$R/kt" -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 \
  -XDshould-stop.ifError=FLOW @"$R/java-files.txt" > "$R/javac.log" 2>&1
{ grep -E '^[^ ].*\.kt:[0-9]+:[0-9]+: error: ' "$R/kotlinc.log" | sed -E "s#^$BASE/##"
  grep -E '^[^ ].*\.java:[0-9]+: error: ' "$R/javac.log" | sed -E "s#^$BASE/##"
} > "$R/errors.txt"
sed -E 's#^([^:]+):.*#\1#' "$R/errors.txt" | sort | uniq -c | sort -k2 > "$R/summary.txt"
fi
filter=cat; [ $# -gt 0 ] && filter="grep -E $(printf ' -e src/main/java/%s' "$@")"
$filter "$R/summary.txt" || true
echo "error-report: $(wc -l < "$R/errors.txt") errors in $(wc -l < "$R/summary.txt") files (target/report/errors.txt)"
# files left out of the build for good (README) are counted apart
grep -v '^#' build-tools/left-out.txt | sed -e '/^$/d' -e 's#^#src/main/java/#' -e 's#$#:#' > "$R/left-out.pat"
lo=$(grep -cFf "$R/left-out.pat" "$R/errors.txt"); lof=$(cut -d: -f1 "$R/errors.txt" | sed 's#$#:#' | sort -u | grep -cFf "$R/left-out.pat")
echo "error-report: of these, $lo errors in $lof files left out for good (build-tools/left-out.txt)"
