#!/usr/bin/env bash
# Builds the program and starts it on Unify's container, working folder 001_installation
# (settings in 001_installation/conf/unify.xml, database in 001_installation/data). Ctrl-C stops it.
# "./start.sh example" runs the example of the platform's calls on the same settings and database
# instead (with the program stopped).
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package dependency:build-classpath -DincludeScope=runtime -Dmdep.outputFile=target/classpath.txt
if [ "${1:-}" = example ]; then
    exec java -cp "example/target/classes:$(cat example/target/classpath.txt)" \
        com.solvovel.janus.b2c.example.PlatformCallsExample 001_installation
fi
exec java -cp "001_installation/target/classes:$(cat 001_installation/target/classpath.txt)" \
    com.tcdng.unify.core.Unify install -w 001_installation
