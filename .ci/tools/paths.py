"""Class paths for the tools in .ci/tools, made once with Maven into target/tools (run from the project root)."""
import os, subprocess
OUT = 'target/tools'


def _path(name, *args):
    f = f'{OUT}/{name}'
    if not os.path.exists(f):
        os.makedirs(OUT, exist_ok=True)
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={os.path.abspath(f)}'] + list(args), check=True, capture_output=True)
    return open(f).read().strip()


def compile_cp():
    return _path('cp.txt', '-Dmdep.includeScope=compile')


def test_cp():
    return _path('testcp.txt')


def kotlinc_cp():
    return _path('kcp.txt', '-f', '.ci/tools/kotlinc-pom.xml')


def monitor_jar():
    jar = 'target/aar/monitor/classes.jar'
    if not os.path.exists(jar):
        subprocess.run(['mvn', '-q', 'generate-test-resources'], check=True, capture_output=True)
    return os.path.abspath(jar)
