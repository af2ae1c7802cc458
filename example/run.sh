#!/bin/bash
# Builds the example caller bundle and starts CoSmart with it on the C file given: ./run.sh file.c
set -euo pipefail
file=$(realpath "$1")
cd "$(dirname "$0")/.."
T=target/example
rm -rf $T; mkdir -p $T/classes
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=$T/classpath
javac -d $T/classes -cp "$(cat $T/classpath):target/classes" example/src/org/cysatra/cosmart/example/ShowCode.java
cp example/plugin.xml $T/classes/
jar cfm $T/org.cysatra.cosmart.example.jar example/META-INF/MANIFEST.MF -C $T/classes .
EXTRA_BUNDLES=$PWD/$T/org.cysatra.cosmart.example.jar exec ./start.sh "$file"
