#!/usr/bin/env bash
# Compiles and starts the stand-in servers of stubs/server on this machine (ports 80 and 443, so
# as root), runs the given command, then stops them. Exits with the command's status.
set -u
cd "$(dirname "$0")/.."
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy \
  -Dartifact=com.google.code.gson:gson:2.8.9 -DoutputDirectory=target/stubs-lib || exit 1
mkdir -p target/stubs
javac -d target/stubs -cp target/stubs-lib/gson-2.8.9.jar stubs/server/*.java || exit 1
java -cp target/stubs:target/stubs-lib/gson-2.8.9.jar StandIns stubs/server > target/stubs.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 60); do
  (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
  kill -0 $server 2>/dev/null || { cat target/stubs.log; exit 1; }
  sleep 0.5
done
"$@"
