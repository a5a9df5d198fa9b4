#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Copies src/main/java into target/src, leaving out the files named in left-out.txt.
2. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
3. Copies each AAR's res/ into target/aar-res, rewritten into the syntax Debian's aapt v1 reads.
4. Writes target/gen-res/values/{ids,public}.xml from com.mobile.gro247.ViewIds, so that R.id equals ViewIds.
5. Runs aapt: R for the app and for each library package, and target/resources.ap_ for Robolectric.
6. Writes com/android/tools/test_config.properties into target/test-classes.
7. Makes target/phone-path, the empty PATH of the test JVM (an unrooted phone has no su on its path).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.gro247.mobileapp.vn'


def wipe(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'src')
    wipe(out)
    left_out = set()
    with open(os.path.join(ROOT, 'left-out.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                left_out.add(line)
    for d, _, names in os.walk(src):
        for n in names:
            p = os.path.join(d, n)
            rel = os.path.relpath(p, src)
            if rel in left_out or any(rel.startswith(x.rstrip('/') + '/') for x in left_out if x.endswith('/')):
                continue
            q = os.path.join(out, rel)
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copy2(p, q)
    stubs = os.path.join(ROOT, 'stubs/src/main/java')
    if os.path.isdir(stubs):
        shutil.copytree(stubs, out, dirs_exist_ok=True)


def read_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x]


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            # Kotlin finds a library's top-level functions (coil.load, androidx.core.view.isVisible, ...)
            # through its META-INF/*.kotlin_module, so those are kept too.
            if info.is_dir() or info.filename.startswith('META-INF/') and not (
                    info.filename.startswith('META-INF/services/') or info.filename.endswith('.kotlin_module')):
                continue
            z.extract(info, dest)


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>')
MACRO = re.compile(r'<macro\s+name="([^"]+)">([^<]*)</macro>\s*')
STYLEABLE = re.compile(r'<declare-styleable.*?</declare-styleable>', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def rewrite_res(src, dest, plus_ids):
    macros = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith('.xml') and os.path.basename(d).startswith('values'):
                for m in MACRO.finditer(open(os.path.join(d, n), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, names in os.walk(src):
        rel = os.path.relpath(d, src)
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for n in names:
            p = os.path.join(d, n)
            q = os.path.join(dest, rel, n)
            if not n.endswith('.xml'):
                shutil.copy2(p, q)
                continue
            s = open(p, encoding='utf-8').read()
            plus_ids.update(PLUS_ID.findall(s))
            for k, v in macros.items():
                s = s.replace('@macro/' + k, v)
            if os.path.basename(d).startswith('values'):
                s = MACRO.sub('', s)
                s = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
                s = PCT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = STYLEABLE.sub(lambda m: ANDROID_ATTR_FORMAT.sub(r'<attr \1', m.group(0)), s)
            with open(q, 'w', encoding='utf-8') as f:
                f.write(s)


def unpack_aars():
    main = read_list('aar-main.txt')
    test = [a for a in read_list('aar-test.txt') if a not in main]
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    wipe(classes)
    wipe(test_classes)
    wipe(os.path.join(T, 'kotlin-classes'))
    res_root = os.path.join(T, 'aar-res')
    wipe(res_root)
    # The app's assets and those its libraries ship (ThreeTenABP's time-zone data), merged as the APK holds them.
    assets = os.path.join(T, 'merged-assets')
    wipe(assets)
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        shutil.copytree(os.path.join(ROOT, 'src/main/assets'), assets, dirs_exist_ok=True)
    res_dirs, packages, plus_ids = [], [], set()
    for aar in main + test:
        dest = classes if aar in main else test_classes
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(z.read(n), dest)
            if aar not in main:
                continue
            for n in names:
                if n.startswith('assets/') and not n.endswith('/'):
                    q = os.path.join(assets, n[len('assets/'):])
                    os.makedirs(os.path.dirname(q), exist_ok=True)
                    with open(q, 'wb') as f:
                        f.write(z.read(n))
            manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
            m = re.search(r'package="([^"]+)"', manifest)
            has_r = 'R.txt' in names and z.read('R.txt').strip()
            if m and has_r and m.group(1) not in packages:
                packages.append(m.group(1))
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if not res:
                continue
            name = os.path.basename(aar)[:-4]
            raw = os.path.join(T, 'aar-raw', name)
            wipe(raw)
            for n in res:
                z.extract(n, raw)
            out = os.path.join(res_root, name)
            rewrite_res(os.path.join(raw, 'res'), out, plus_ids)
            res_dirs.append(out)
    return res_dirs, packages, plus_ids


def view_ids():
    text = open(os.path.join(ROOT, 'src/main/java/com/mobile/gro247/ViewIds.java'), encoding='utf-8').read()
    return [(n, int(v, 0)) for n, v in re.findall(r'public static final int (\w+)\s*=\s*(\w+)\s*;', text)]


def write_id_values(plus_ids):
    gen = os.path.join(T, 'gen-res')
    wipe(os.path.join(gen, 'values'))
    ids = view_ids()
    known = {n for n, _ in ids}
    with open(os.path.join(gen, 'values/ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in sorted(known | plus_ids):
            f.write(f'  <item type="id" name="{n}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(gen, 'values/public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n, v in ids:
            f.write(f'  <public type="id" name="{n}" id="0x{v:08x}"/>\n')
        f.write('</resources>\n')
    return gen


def run_aapt(res_dirs, packages, gen_res):
    out = os.path.join(T, 'generated-sources/aapt')
    wipe(out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', out,
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_')]
    for d in [os.path.join(ROOT, 'src/main/res'), gen_res] + res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', os.path.join(T, 'merged-assets')]
    extra = [p for p in packages if p != APP_PACKAGE]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def write_test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(ROOT, "src/main/AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')
        f.write(f'android_merged_assets={os.path.join(T, "merged-assets")}\n')


def main():
    copy_sources()
    res_dirs, packages, plus_ids = unpack_aars()
    gen_res = write_id_values(plus_ids)
    run_aapt(res_dirs, packages, gen_res)
    write_test_config()
    wipe(os.path.join(T, 'phone-path'))


if __name__ == '__main__':
    main()
