#!/usr/bin/env bash
# Trial compile of the WHOLE source tree (in-build and out-of-build files alike), reporting only the errors in files
# whose path (relative to src/main/java or stubs/java) starts with one of the given prefixes.
# It is how a file still in sources-out-of-build.txt is made to compile before it can come in, when it can only come
# in together with others (the current app's screens, their bases and the Hilt graph form one such set).
# Usage: tools/trial-compile.sh REPO PREFIX [PREFIX...]     e.g. tools/trial-compile.sh . ir/solveno/asrclient/view/ui/login
# Needs a prior `mvn -B -q -o compile` in WORKTREE (for R.java and in-build classes). Prints Kotlin errors first, then
# Java errors (javac errors that only say a Kotlin-declared class is missing are dropped: kotlinc emits no classes
# while any Kotlin file in the tree has errors). Takes a few minutes.
set -u
# at most 3 trials at once on this machine (memory): wait for a free slot
for i in $(seq 1 100000); do for slot in 1 2 3; do exec 9>/tmp/trial-slot-$slot.lock; if flock -n 9; then break 2; fi; done; sleep 3; done
wt=$(cd "$1" && pwd); shift
tag=$(basename "$wt")
out=/tmp/trial-$tag; rm -rf "$out"; mkdir -p "$out/kt" "$out/java"
cp=/tmp/cp-$tag.txt
if [ ! -s "$cp" ] || [ "$wt/app/pom.xml" -nt "$cp" ]; then
  (cd "$wt" && mvn -q dependency:build-classpath -Dmdep.outputFile="$cp" -Dmdep.includeScope=compile >/dev/null 2>&1)
fi
CP=$(cat "$cp"):$wt/app/target/classes
src="$wt/src/main/java"; stubs="$wt/stubs/java"; rgen="$wt/app/target/generated-sources/r"
M=~/.m2/repository/org/jetbrains
KC=$M/kotlin/kotlin-compiler/1.9.25/kotlin-compiler-1.9.25.jar:$M/kotlin/kotlin-stdlib/1.9.25/kotlin-stdlib-1.9.25.jar:$M/kotlin/kotlin-script-runtime/1.9.25/kotlin-script-runtime-1.9.25.jar:$M/kotlin/kotlin-reflect/1.9.25/kotlin-reflect-1.9.25.jar:$(ls $M/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$M/annotations/13.0/annotations-13.0.jar:$HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.7.3/kotlinx-coroutines-core-jvm-1.7.3.jar
find "$src" "$stubs" -name '*.kt' > "$out/kt-files.txt"
find "$src" "$stubs" "$rgen" -name '*.java' > "$out/java-files.txt"
filter() { local f; while IFS= read -r line; do for p in "${prefixes[@]}"; do case "$line" in *"/java/$p"*) echo "$line"; break;; esac; done; done; }
prefixes=("$@")
echo "== Kotlin errors in ${prefixes[*]}"
java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 11 -nowarn \
  -Xjvm-default=all-compatibility -cp "$CP" -d "$out/kt" $(cat "$out/kt-files.txt") "$src" "$stubs" "$rgen" 2>&1 \
  | grep -E "(^(error|e): |: error: )" | sed -E 's/^(error|e): //; s|^.*/java/||' | sed 's|^|/java/|' | filter | sed 's|^/java/||' | sort -u
# Kotlin-declared top-level class names, to drop javac's noise about them
grep -hoE '^\s*(data |sealed |abstract |open |enum |annotation |inner |private |internal )*(class|object|interface) [A-Za-z0-9_]+' $(cat "$out/kt-files.txt") \
  | awk '{print $NF}' | sort -u > "$out/kt-classes.txt"
grep -hoE '^package [a-zA-Z0-9_.]+' /dev/null >/dev/null
echo "== Java errors in ${prefixes[*]}"
javac -J-Xmx3g --release 11 -proc:none -encoding UTF-8 -Xmaxerrs 100000 -nowarn -cp "$CP:$out/kt" -d "$out/java" \
  @"$out/java-files.txt" > "$out/javac.txt" 2>&1
python3 - "$out/javac.txt" "$out/kt-classes.txt" "${prefixes[@]}" <<'PY'
import sys,re
log,ktf,*prefixes=sys.argv[1:]
kt=set(open(ktf).read().split())
lines=open(log,encoding='utf-8',errors='replace').read().split('\n')
i=0; blocks=[]
while i<len(lines):
    m=re.match(r'^(/.*\.java):(\d+): error: (.*)$',lines[i])
    if m:
        j=i+1
        while j<len(lines) and not re.match(r'^(/.*\.java):\d+: (error|warning)',lines[j]) and not re.match(r'^\d+ errors?$',lines[j]): j+=1
        blocks.append((m.group(1),m.group(2),m.group(3),lines[i+1:j])); i=j
    else: i+=1
n=0
for f,l,msg,rest in blocks:
    if not any('/java/'+p in f for p in prefixes): continue
    text=msg+' '+' '.join(rest)
    sym=re.search(r'symbol:\s+class (\w+)',text) or re.search(r'package [\w.]+ does not exist',text)
    if 'cannot find symbol' in msg:
        m2=re.search(r'symbol:\s+(class|variable) (\w+)',text)
        if m2 and m2.group(2) in kt: continue
    if msg.startswith('cannot find symbol') and re.search(r'import [\w.]+\.(\w+);',text):
        m3=re.search(r'import [\w.]+\.(\w+);',text)
        if m3 and m3.group(1) in kt: continue
    n+=1
    print(f"{f.split('/java/',1)[1]}:{l}: {msg}")
    for r in rest[:4]:
        if r.strip().startswith('symbol') or r.strip().startswith('location') or r.strip().startswith('required') or r.strip().startswith('found'): print('    '+r.strip())
print(f"== {n} Java errors shown")
PY
