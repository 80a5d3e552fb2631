#!/usr/bin/env python3
"""Compute which first-commit files compile (kotlinc + javac fixed point) and rewrite pom's exclude list.
Usage (from the project root): .ci/tools/fixpoint.py [--write] [--list]
--write rewrites the not-built list in pom.xml; --list prints the failing files of each round."""
import os, re, subprocess, sys, shutil, time
ROOT = os.getcwd()
SRC = 'src/main/java'
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import paths
CP = paths.compile_cp()
KCP = paths.kotlinc_cp()
def files(d, ext):
    out = []
    for dp, _, fs in os.walk(d):
        for f in fs:
            if f.endswith(ext): out.append(os.path.join(dp, f))
    return sorted(out)
def pom_excludes():
    pom = open('pom.xml').read()
    return set(re.findall(r'<exclude name="([^"]+)"/>', pom))
start_all = True
first = set(os.path.relpath(p, SRC) for p in files(SRC, '.java') + files(SRC, '.kt') if not p.endswith('.2.java'))
excl = set() if start_all else (pom_excludes() & first)
prev_excl = pom_excludes()
stubs_java = files('stubs', '.java') if os.path.isdir('stubs') else []
stubs_kt = files('stubs', '.kt') if os.path.isdir('stubs') else []
import tempfile
TMP = tempfile.mkdtemp(prefix='fp-')
KOUT = TMP + '/kout'; JOUT = TMP + '/jout'; GEN = TMP + '/gen'
os.makedirs(GEN)
r = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', GEN, '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + (['-A', 'src/main/assets'] if os.path.isdir('src/main/assets') else []) + [
                    '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', TMP + '/res.ap_'], capture_output=True, text=True)
if r.returncode != 0:
    print(r.stdout + r.stderr); sys.exit('aapt failed: fix src/main/res or the manifest')
ERRLOG = os.environ.get('FP_LOG', TMP + '/errors.txt')
errlog = open(ERRLOG, 'w')
print('compiler output goes to', ERRLOG)
def kotlin(inc):
    kts = [os.path.join(SRC, f) for f in inc if f.endswith('.kt')] + stubs_kt
    shutil.rmtree(KOUT, ignore_errors=True); os.makedirs(KOUT)
    if not kts: return set(), ''
    javas = [os.path.join(SRC, f) for f in inc if f.endswith('.java')] + stubs_java + files(GEN, '.java')
    args = ['java', '-Xmx3g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
            '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-cp', CP, '-d', KOUT] + kts + javas
    r = subprocess.run(args, capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set()
    for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+?\.(?:kt|java)):\d+:\d+: error', out, re.M):
        bad.add(os.path.relpath(m.group(1), ROOT))
    if r.returncode != 0 and not bad:
        print(out[-3000:]); sys.exit('kotlinc failed without file errors')
    return bad, out
def javac(inc):
    javas = [os.path.join(SRC, f) for f in inc if f.endswith('.java')] + stubs_java + files(GEN, '.java')
    shutil.rmtree(JOUT, ignore_errors=True); os.makedirs(JOUT)
    open(TMP + '/args', 'w').write('\n'.join(javas))
    r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000',
                        '-cp', CP + ':' + KOUT, '-d', JOUT, '@' + TMP + '/args'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(os.path.relpath(m.group(1), ROOT) if m.group(1).startswith('/') else m.group(1)
              for m in re.finditer(r'^(\S+?\.java):\d+: error:', out, re.M))
    if r.returncode != 0 and not bad:
        print(out[-3000:]); sys.exit('javac failed without file errors')
    return bad, out
it = 0
while True:
    it += 1
    inc = first - excl
    t = time.time()
    bad, out = kotlin(inc)
    errlog.write(f'== iter {it} kotlin\n{out}\n')
    kind = 'kotlin'
    if not bad:
        bad, out = javac(inc)
        errlog.write(f'== iter {it} javac\n{out}\n')
        kind = 'javac'
    own = set(os.path.relpath(b, SRC) for b in bad if b.startswith(SRC + '/'))
    other = [b for b in bad if not b.startswith(SRC + '/')]
    print(f'iter {it} {kind}: {len(inc)} included, {len(own)} failing, {len(other)} non-project failing ({time.time()-t:.0f}s)', flush=True)
    if other:
        print('ERRORS outside src/main/java (fix these):', *sorted(other)[:50], sep='\n  ')
        for line in out.splitlines():
            if any(line.startswith(o) or o in line[:200] for o in other): print(line)
        sys.exit(1)
    if not own: break
    if '--list' in sys.argv: print('  failing:', *sorted(own), sep='\n    ')
    excl |= own
print(f'final: {len(first - excl)} of {len(first)} build; {len(excl)} excluded')
print('OUT:', TMP)
newly = excl - prev_excl
if prev_excl and newly:
    print('NEWLY EXCLUDED (list must only shrink!):', *sorted(newly), sep='\n  ')
print('removed from list:', len(prev_excl - excl))
if '--write' in sys.argv:
    pom = open('pom.xml').read()
    body = ''.join(f'                    <exclude name="{e}"/>\n' for e in sorted(excl))
    pom = re.sub(r'(<!-- BEGIN not-built -->\n).*?(\s*<!-- END not-built -->)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print('pom.xml written')
