#!/usr/bin/env python3
"""Run Robolectric tests against what compiles now, without mvn (safe to run beside other helpers).
Usage (from the project root): .ci/tools/runtest.py TestClass [TestClass ...]   e.g. runtest.py app.auth.LoginJobTest
  1. runs fixpoint.py (which first-commit files compile, output classes),
  2. builds the native stand-in library, compiles src/test/java (a test file that does not compile is reported),
  3. runs the given test classes with JUnitCore. Output goes to stdout."""
import os, re, subprocess, sys
if len(sys.argv) < 2: sys.exit(__doc__)
r = subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'fixpoint.py')], capture_output=True, text=True)
m = re.search(r'^OUT: (\S+)', r.stdout, re.M)
if not m: print(r.stdout[-3000:], r.stderr[-2000:]); sys.exit('fixpoint failed')
T = m.group(1); print(r.stdout.strip().splitlines()[-2])
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import paths
CP = paths.test_cp()
os.makedirs(T + '/native', exist_ok=True)
jh = subprocess.run(['bash', '-c', 'dirname $(dirname $(readlink -f $(which javac)))'], capture_output=True, text=True).stdout.strip()
subprocess.run(['gcc', '-shared', '-fPIC', '-O2', f'-I{jh}/include', f'-I{jh}/include/linux', '-o', T + '/native/libauthenticdetetctive.so', 'stubs/native/authenticdetetctive.c'], check=True)
tests = [os.path.join(dp, f) for dp, _, fs in os.walk('src/test/java') for f in fs if f.endswith('.java')]
os.makedirs(T + '/tout', exist_ok=True)
open(T + '/targs', 'w').write('\n'.join(tests))
r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-cp', f'{CP}:{T}/jout:{T}/kout', '-d', T + '/tout', '@' + T + '/targs'], capture_output=True, text=True)
if r.returncode: print(r.stdout + r.stderr); sys.exit('test compilation failed (a test names a class that is not in the build?)')
res = T + '/tres/com/android/tools'; os.makedirs(res, exist_ok=True)
open(res + '/test_config.properties', 'w').write(f'android_merged_manifest={os.getcwd()}/src/main/AndroidManifest.xml\nandroid_resource_apk={T}/res.ap_\nandroid_custom_package=com.galnebex.authentic_detective\n')
open(T + '/tres/robolectric.properties', 'w').write(open('src/test/resources/robolectric.properties').read())
cmd = ['java', '-Drobolectric.usePreinstrumentedJars=false', f'-Djava.library.path={T}/native', '-cp',
       f'{T}/tres:{T}/tout:{T}/jout:{T}/kout:{CP}:' + paths.monitor_jar() + '', 'org.junit.runner.JUnitCore'] + sys.argv[1:]
sys.exit(subprocess.run(cmd).returncode)
