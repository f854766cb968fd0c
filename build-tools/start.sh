#!/usr/bin/env bash
# The start command: builds the app and runs it under Robolectric from its launcher activity, with the
# backend replacement (stubs/server) in-process and the setting caltanor.server pointed at it. Reads
# commands one a line from standard input, or from the file given as argument, and prints the screen
# after each (see src/test/java/host/StartApp.java).
# usage: build-tools/start.sh [commands-file]
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd); cd "$BASE"
if [ -z "${NO_BUILD:-}" ]; then
  mkdir -p target
  mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt \
    < /dev/null > target/start-build.log 2>&1 || { cat target/start-build.log >&2; exit 1; }
fi
CMDS=${1:-}
[ -n "$CMDS" ] && CMDS=$(cd "$(dirname "$CMDS")" && pwd)/$(basename "$CMDS")
exec java -Xmx3g ${JAVA_OPTS:-} -Drobolectric.usePreinstrumentedJars=false -Dhost.commands="$CMDS" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.junit.runner.JUnitCore host.StartApp
