#!/usr/bin/env python3
"""Compile ALL (Kotlin first: KOUT=dir reuses/keeps its classes) first-commit Java files (none excluded) + stubs + R with javac and summarize what is missing.
Usage (from the project root): .ci/tools/missing.py [REGEX]   -- REGEX filters the summary lines / error lines
  prints: counts of missing packages/classes/members by name, with example file:line.
  full javac output is saved; its path is printed."""
import os, re, subprocess, sys, tempfile, collections
SRC='src/main/java'
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import paths
CP=paths.compile_cp()
TMP=tempfile.mkdtemp(prefix='miss-')
def files(d, ext):
    return sorted(os.path.join(dp,f) for dp,_,fs in os.walk(d) for f in fs if f.endswith(ext))
os.makedirs(TMP+'/gen')
r=subprocess.run(['aapt','package','-f','-m','--auto-add-overlay','-J',TMP+'/gen','-M','src/main/AndroidManifest.xml','-S','src/main/res',
  '-I','/usr/share/android-framework-res/framework-res.apk','-F',TMP+'/res.ap_'],capture_output=True,text=True)
if r.returncode: print(r.stdout+r.stderr); sys.exit('aapt failed')
javas=[f for f in files(SRC,'.java') if not f.endswith('.2.java')]+(files('stubs','.java') if os.path.isdir('stubs') else [])+files(TMP+'/gen','.java')
open(TMP+'/args','w').write('\n'.join(javas))
# Kotlin first (all .kt with all Java sources); .kt files that fail are dropped until the rest compiles; their errors are printed
KOUT=os.environ.get('KOUT') or TMP+'/kout'; kts=[] if os.environ.get('KOUT') and os.path.isdir(KOUT) else files(SRC,'.kt')+(files('stubs','.kt') if os.path.isdir('stubs') else [])
while kts:
    os.makedirs(KOUT,exist_ok=True)
    r=subprocess.run(['java','-Xmx3g','-cp',paths.kotlinc_cp(),'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-nowarn',
      '-Xnullability-annotations=@android.annotation:warn','-cp',CP,'-d',KOUT]+kts+javas,capture_output=True,text=True)
    if r.returncode==0: break
    bad=set(os.path.relpath(m.group(1)) for m in re.finditer(r'^(?:e: (?:file://)?)?(\S+?\.kt):\d+:\d+: error',r.stdout+r.stderr,re.M))
    print(*[l for l in (r.stdout+r.stderr).splitlines() if ': error' in l][:int(os.environ.get('KTOP','40'))],sep='\n')
    if not bad: sys.exit('kotlinc failed without file errors')
    print('-- kotlin files dropped:',*sorted(bad)); kts=[k for k in kts if os.path.relpath(k) not in bad]
CP=CP+':'+KOUT
r=subprocess.run(['javac','-J-Xmx3g','-nowarn','-proc:none','-encoding','UTF-8','--release','17','-Xmaxerrs','1000000',
  '-XDshould-stop.ifError=FLOW','-implicit:none','-sourcepath','', '-cp',CP,'-d',TMP+'/out','@'+TMP+'/args'],capture_output=True,text=True)
out=r.stdout+r.stderr
open(TMP+'/javac.txt','w').write(out)
lines=out.splitlines()
cnt=collections.Counter(); ex={}
i=0
pat=re.compile(sys.argv[1]) if len(sys.argv)>1 else None
while i<len(lines):
    m=re.match(r'^(\S+\.java):(\d+): error: (.*)',lines[i])
    if m:
        msg=m.group(3); detail=''
        j=i+1
        while j<len(lines) and not re.match(r'^\S+\.java:\d+: error:',lines[j]) and j<i+6:
            if lines[j].strip().startswith(('symbol:','location:')): detail+=' | '+lines[j].strip()
            j+=1
        key=msg
        if 'cannot find symbol' in msg: key='cannot find symbol'+detail
        elif 'does not exist' in msg: key=msg
        if pat is None or pat.search(key) or pat.search(m.group(1)):
            cnt[key]+=1; ex.setdefault(key,f'{m.group(1)}:{m.group(2)}')
        i=j
    else: i+=1
for k,n in cnt.most_common(int(os.environ.get('TOP','150'))):
    print(f'{n:5d}  {k}   e.g. {ex[k]}')
print(f'-- {sum(cnt.values())} errors shown ({len(cnt)} kinds); stubs errors: {sum(1 for l in lines if l.startswith("stubs/") and ": error:" in l)}; full output: {TMP}/javac.txt')
