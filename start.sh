#!/bin/sh
# Starts the application under Equinox with the bundles that `mvn package` put in target/plugins.
set -e
: "${JAVA_HOME:=$(ls -d /usr/lib/jvm/temurin-* | tail -n 1)}"
cd "$(dirname "$0")/target/plugins"
# Plain jars get OSGi headers: e4 CSS requires org.apache.batik.css, BIRT core org.mozilla.rhino
for jar in *.jar; do
	unzip -p "$jar" META-INF/MANIFEST.MF | grep -q Bundle-SymbolicName && continue
	base=${jar%-*} version=${jar##*-} version=${version%.jar}
	case $base in
	rhino) name=org.mozilla.rhino ;;
	batik-*) name=org.apache.batik.${base#batik-} ;;
	*) name=$base ;;
	esac
	packages=$("$JAVA_HOME/bin/jar" tf "$jar" | grep '\.class$' | sed 's|/[^/]*$||' | sort -u | tr / . | sed "s/\$/;version=$version/" | paste -sd,)
	{
		printf 'Bundle-ManifestVersion: 2\nBundle-SymbolicName: %s\nBundle-Version: %s\nDynamicImport-Package: *\n' "$name" "$version"
		[ -z "$packages" ] || echo "Export-Package: $packages" | fold -w 69 | sed '2,$s/^/ /'
	} > ../manifest.txt
	"$JAVA_HOME/bin/jar" --update --file "$jar" --manifest ../manifest.txt
done
mkdir -p ../equinox
bundles=$(ls *.jar | grep -v '^org\.eclipse\.osgi-' | sed -E 's/^(org\.apache\.felix\.scr|org\.eclipse\.core\.runtime)-.*/&@start/' | paste -sd,)
printf 'osgi.bundles=%s\neclipse.application=com.ibm.examples.chart.application\n' "$bundles" > ../equinox/config.ini
exec "$JAVA_HOME/bin/java" -jar org.eclipse.osgi-*.jar -configuration ../equinox -data ../workspace -clean -consoleLog
