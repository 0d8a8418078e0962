#!/usr/bin/env python3
"""What the Android build tools would do, for Maven: stage the sources less left-out.txt, unpack the AARs
(classes onto the class path, res to aapt), rewrite what Debian's old aapt can't read, and run aapt for R,
R.ViewIds, each library's R and the resource package that Robolectric loads."""
import os, re, glob, shutil, subprocess, zipfile, hashlib, struct

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def stage():
    """Links src/main/java and stubs/ into target/staged, less left-out.txt."""
    dst = os.path.join(target, "staged")
    left = [l.split("#")[0].strip() for l in open(os.path.join(base, "left-out.txt"))]
    left = [l for l in left if l]
    def out(path):
        return any(path == l or path.startswith(l.rstrip("/") + "/") for l in left)
    keep = set()
    for root in ("src/main/java", "stubs"):
        for d, _, files in os.walk(os.path.join(base, root)):
            for f in files:
                path = os.path.relpath(os.path.join(d, f), base)
                rel = os.path.relpath(path, root)
                if out(path) or not f.endswith((".kt", ".java")):
                    continue
                keep.add(rel)
                s, t = os.path.join(base, path), os.path.join(dst, rel)
                if os.path.exists(t) and os.stat(t).st_ino == os.stat(s).st_ino:
                    continue
                os.makedirs(os.path.dirname(t), exist_ok=True)
                if os.path.lexists(t):
                    os.remove(t)
                os.link(s, t)
    for d, _, files in os.walk(dst):
        for f in files:
            if os.path.relpath(os.path.join(d, f), dst) not in keep:
                os.remove(os.path.join(d, f))

# support library names the floatingsearchview AAR uses -> their androidx names (as Jetifier maps them)
JETIFY = [("android/support/v7/view/menu/", "androidx/appcompat/view/menu/"),
          ("android/support/v7/view/SupportMenuInflater", "androidx/appcompat/view/SupportMenuInflater"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
          ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
          ("android/support/v7/widget/ListPopupWindow", "androidx/appcompat/widget/ListPopupWindow"),
          ("android/support/v7/widget/CardView", "androidx/cardview/widget/CardView"),
          ("android/support/v7/graphics/drawable/", "androidx/appcompat/graphics/drawable/"),
          ("android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"),
          ("android/support/v4/view/", "androidx/core/view/"),
          ("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"),
          ("android/support/v4/content/", "androidx/core/content/"),
          ("android/support/annotation/", "androidx/annotation/")]

def jetify_text(text):
    for old, new in JETIFY:
        text = text.replace(old, new).replace(old.replace("/", "."), new.replace("/", "."))
    return text

def jetify_class(data):
    """Rewrites the class file's CONSTANT_Utf8 entries (names, descriptors, signatures); the rest is copied as is."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            if b"android/support/" in s or b"android.support." in s:
                s = jetify_text(s.decode("utf-8", "surrogatepass")).encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return b"".join(out) + data[i:]


def rewrite_res(res):
    for d in glob.glob(os.path.join(res, "*-v[0-9]*")):
        if int(re.search(r"-v(\d+)", d).group(1)) >= 30:
            shutil.rmtree(d)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*/*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value
    for f in glob.glob(os.path.join(res, "*/*.xml")):
        text = old = open(f, encoding="utf-8").read()
        if "/values" in f:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r"\1", text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
            text = jetify_text(text)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if text != old:
            open(f, "w", encoding="utf-8").write(text)


def unpack_aars():
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar", name)
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n) or n.endswith("/"):
                                continue
                            data = z.read(n)
                            os.makedirs(os.path.dirname(os.path.join(classes, n)), exist_ok=True)
                            open(os.path.join(classes, n), "wb").write(jetify_class(data) if n.endswith(".class") and b"android/support/" in data else data)
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
            open(os.path.join(out, ".done"), "w").close()
        libs.append(out)
    return libs


def symbols(path):
    """R.txt rows: type class name value."""
    rows = []
    for line in open(path):
        kind, cls, name, value = line.rstrip("\n").split(" ", 3)
        rows.append((kind, cls, name, value))
    return rows


def write_r(package, rows, path):
    by = {}
    for kind, cls, name, value in rows:
        by.setdefault(cls, []).append((kind, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for cls in sorted(by):
        lines.append("  public static final class %s {" % cls)
        for kind, name, value in by[cls]:
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def resources(libs):
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    res_dirs = [d for d in [os.path.join(base, "src/main/res")] + [os.path.join(l, "res") for l in libs] if os.path.isdir(d)]
    inputs = [manifest] + sorted(p for d in res_dirs for p in glob.glob(d + "/**", recursive=True))
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        inputs += sorted(glob.glob(assets + "/**", recursive=True))
    digest = hashlib.sha1("\n".join("%s %s" % (p, os.stat(p).st_mtime_ns) for p in inputs).encode()).hexdigest()
    stamp = os.path.join(target, "aapt.stamp")
    rdir = os.path.join(target, "generated-sources", "r")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.isdir(rdir):
        return
    raw, txt = os.path.join(target, "aapt-r"), os.path.join(target, "aapt-txt")
    for d in (raw, txt):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "--custom-package", "com.dorrodor", "-J", raw, "-F", os.path.join(target, "app.ap_"), "--output-text-symbols", txt]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    shutil.rmtree(rdir, ignore_errors=True)
    rows = symbols(os.path.join(txt, "R.txt"))
    # the app's R: all symbols, plus ViewIds beside id (the code switches on R.ViewIds.x)
    write_r("com.dorrodor", rows + [(k, "ViewIds", n, v) for k, c, n, v in rows if c == "id"],
            os.path.join(rdir, "com/dorrodor/R.java"))
    values = {(c, n): (k, v) for k, c, n, v in rows}
    packages = {}
    for lib in libs:
        rtxt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.exists(man) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
            packages.setdefault(pkg, set()).update((c, n) for _, c, n, _ in symbols(rtxt))
    # the project's own library modules read their R in their own package
    packages.setdefault("com.brivemex.common", set(values))
    packages.setdefault("com.bririno.licensesview", set(values))
    for pkg, names in packages.items():
        if pkg == "com.dorrodor":
            continue
        lib_rows = [(values[k][0], k[0], k[1], values[k][1]) for k in sorted(names) if k in values]
        write_r(pkg, lib_rows, os.path.join(rdir, pkg.replace(".", "/"), "R.java"))
    config = os.path.join(target, "generated-test-resources", "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.dorrodor\n"
                            % (os.path.join(target, "app.ap_"), manifest))
    open(stamp, "w").write(digest)


stage()
resources(unpack_aars())
