#!/bin/bash
# Puts the Android libraries' classes, the R classes and target/resources.ap_ in target.
set -e
lib=target/libs
mkdir -p $lib target/classes target/r
for a in com.google.android.material:material:1.2.1 androidx.appcompat:appcompat{,-resources}:1.2.0 \
    androidx.activity:activity:1.1.0 androidx.fragment:fragment:1.2.5 androidx.core:core:1.3.2 \
    androidx.lifecycle:lifecycle-{runtime,livedata,livedata-core,viewmodel,viewmodel-savedstate}:2.2.0 \
    androidx.savedstate:savedstate:1.0.0 androidx.arch.core:core-runtime:2.1.0 \
    androidx.constraintlayout:constraintlayout:1.1.3 androidx.coordinatorlayout:coordinatorlayout:1.1.0 \
    androidx.{customview:customview,drawerlayout:drawerlayout,interpolator:interpolator,loader:loader}:1.0.0 \
    androidx.recyclerview:recyclerview:1.1.0 androidx.vectordrawable:vectordrawable{,-animated}:1.1.0 \
    androidx.cardview:cardview:1.0.0 androidx.test:monitor:1.8.0 \
    androidx.databinding:{databinding-runtime,viewbinding,databinding-adapters}:9.0.0 \
    androidx.constraintlayout:constraintlayout-solver:1.1.3:jar androidx.annotation:annotation:1.1.0:jar \
    androidx.collection:collection:1.1.0:jar androidx.arch.core:core-common:2.1.0:jar \
    androidx.lifecycle:lifecycle-common:2.2.0:jar androidx.databinding:databinding-common:9.0.0:jar; do
  IFS=: read g n v t <<< $a
  deps+="<dependency><groupId>$g</groupId><artifactId>$n</artifactId><version>$v</version><type>${t:-aar}</type>
<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
done
echo "<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>libs</artifactId>
<version>1</version><dependencies>$deps</dependencies></project>" > $lib/pom.xml
mvn -B -q -f $lib/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory=.
for aar in $lib/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  [ -d $dir/res ] && res+=" -S $dir/res"
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
for jar in $lib/*.jar; do unzip -qo $jar -d target/classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages ${packages#:} \
  -F target/resources.ap_
javac -nowarn -encoding UTF-8 -d target/classes $(find target/r -name '*.java')
