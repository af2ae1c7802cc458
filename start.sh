#!/bin/bash
# Builds the plug-in, assembles an Equinox installation from it and its Maven dependencies in
# target/launch, and starts the CoSmart workbench. Arguments go on to the application.
# EXTRA_BUNDLES (space-separated jar paths) adds bundles, such as the example's.
set -euo pipefail
cd "$(dirname "$0")"
L=$PWD/target/launch
rm -rf "$L"; mkdir -p "$L/plugins" "$L/configuration" "$L/work"
mvn -q -B package -DskipTests
mvn -q -B dependency:copy-dependencies -DincludeScope=runtime -DoutputDirectory="$L/plugins"
mvn -q -B dependency:copy -Dartifact=biz.aQute.bnd:biz.aQute.bnd:7.1.0 -DoutputDirectory="$L/work"
cp target/org.cysatra.cosmart.multipages-1.0.0.jar ${EXTRA_BUNDLES:-} "$L/plugins/"

# Plain jars that the CSS engine needs as bundles (batik, xmlgraphics, the SAC API) are wrapped.
for j in "$L"/plugins/*.jar; do
  case "$(unzip -p "$j" META-INF/MANIFEST.MF 2>/dev/null || true)" in *Bundle-SymbolicName:*) continue;; esac
  f=$(basename "$j" .jar); a=${f%-*}; v=${f##*-}
  case "$a" in
    xml-apis-ext) bsn=org.w3c.css.sac; v=1.3.0;;
    xmlgraphics-commons) bsn=org.apache.xmlgraphics;;
    batik-*) bsn=org.apache.batik.$(echo "${a#batik-}" | tr - .);;
    *) bsn=$a;;
  esac
  printf 'Bundle-SymbolicName: %s\nBundle-Version: %s\nExport-Package: !META-INF*,*;version=%s\nImport-Package: *;resolution:=optional\n-noee: true\n' \
    "$bsn" "$v" "$v" > "$L/work/$a.bnd"
  java -jar "$L/work/biz.aQute.bnd-7.1.0.jar" wrap -p "$L/work/$a.bnd" -o "$L/work/$f.jar" "$j"
  mv "$L/work/$f.jar" "$j"
done

bundles=""
for j in "$L"/plugins/*.jar; do
  case "$(basename "$j")" in
    org.eclipse.osgi-[0-9]*) continue;;
    org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) s="@2:start";;
    org.eclipse.core.runtime-*) s="@start";;
    *) s="";;
  esac
  bundles="$bundles${bundles:+,}reference:file:$j$s"
done
cat > "$L/configuration/config.ini" <<INI
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
eclipse.application=org.cysatra.cosmart.multipages.application
osgi.instance.area=file:$L/workspace/
osgi.user.area=file:$L/user/
INI
exec java -jar "$L"/plugins/org.eclipse.osgi-3.*.jar -configuration "$L/configuration" -data "$L/workspace" -clean -consoleLog "$@"
