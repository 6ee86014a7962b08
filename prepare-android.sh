#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the classes of the resolved AARs on the class
# path, and makes R and the resource table with Debian's aapt, for the app and every library.
set -euo pipefail
cd "$(dirname "$0")"
T=target
main=$(tr ':' '\n' < $T/cp-main.txt | grep '\.aar$' || true)
tests=$(tr ':' '\n' < $T/cp-test.txt | grep '\.aar$' | grep -vxF "$main" || true)

if [ ! -f $T/aar/.done ] || [ pom.xml -nt $T/aar/.done ]; then
    rm -rf $T/aar
    mkdir -p $T/aar $T/classes $T/test-classes
    for aar in $main $tests; do
        out=$T/classes
        case "$tests" in *"$aar"*) out=$T/test-classes ;; esac
        dir=$T/aar/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $out
        done
    done
    # Old aapt takes neither <id> tags, a format on an android: attribute, nor an @id that a
    # layout declares further down.
    find $T/aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    touch $T/aar/.done
fi

res=(-S src/main/res)
packages=com.example.base:com.example.comment:com.example.drawmap:com.example.payment:com.example.tiktok:com.video.record
for dir in $T/aar/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.privaren.yxshop
PROPS

# Key of the backend stand-in (stubs/server) for its hosts, and a trust store holding its
# certificate, which surefire's argLine names as javax.net.ssl.trustStore.
if [ ! -f $T/stub-server.p12 ] || [ ! -f $T/stub-truststore.p12 ]; then
    rm -f $T/stub-server.p12 $T/stub-truststore.p12 $T/stub-server.pem
    san=dns:api.shop.example,dns:api.artshop.example,dns:api.mall.example,dns:api.shop-backend.example,dns:api.shop-service.example
    keytool -genkeypair -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.shop.example \
        -ext SAN=$san -storetype PKCS12 -keystore $T/stub-server.p12 -storepass changeit -keypass changeit
    keytool -exportcert -rfc -alias stub-server -keystore $T/stub-server.p12 -storepass changeit -file $T/stub-server.pem
    keytool -importcert -noprompt -alias stub-server -file $T/stub-server.pem -storetype PKCS12 \
        -keystore $T/stub-truststore.p12 -storepass changeit
fi
