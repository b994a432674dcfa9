#!/usr/bin/env bash
# Starts the Eclipse IDE workbench assembled in host/target/workbench from Maven Central bundles,
# with the project's plug-in bundles installed; assembles it first when it is missing.
# Usage: host/workbench.sh <workspace folder>. Without a DISPLAY it runs under xvfb-run.
set -euo pipefail
host=$(cd "$(dirname "$0")" && pwd)
workspace=$(realpath -m "${1:?usage: host/workbench.sh <workspace folder>}")
wb=$host/target/workbench
if [ ! -f "$wb/configuration/config.ini" ]; then
	(cd "$host/.." && mvn -B -q install -pl host -DskipTests)
fi
cmd=(java -Dosgi.framework="file:$(ls "$wb"/plugins/org.eclipse.osgi-*.jar)"
	-jar "$(ls "$wb"/plugins/org.eclipse.equinox.launcher-*.jar)"
	-install "$wb" -configuration "file:$wb/configuration/" -data "$workspace" -clean -consoleLog -nosplash)
if [ -z "${DISPLAY:-}" ]; then
	exec xvfb-run -a -s "-screen 0 1280x1024x24" "${cmd[@]}"
fi
exec "${cmd[@]}"
