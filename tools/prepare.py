#!/usr/bin/env python3
"""Prepares what Maven compiles: the pinned libraries, the selected sources and the resources.

Run by Maven in the initialize phase (pom.xml), or by hand from the project root:
  1. fetches the pinned library graph (deps/pom.xml) into target/deps;
  2. unpacks each AAR: classes.jar (and libs/*.jar) into target/libs, res/ into target/aar/<name>/res
     (rewritten where Debian's aapt v1 rejects aapt2-era syntax), its assets, R.txt and package;
  3. links the files that build-list.txt selects into target/src-selected;
  4. runs aapt over src/main/res and the libraries' res: R.java for the app's package and for every
     other R package that the code imports, the libraries' R classes from their own R.txt with the
     generated ids, and target/resources.ap_ for Robolectric (with the libraries' assets).
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
DEPS, LIBS, AAR, GEN = (os.path.join(T, d) for d in ("deps", "libs", "aar", "generated/r"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "ru.evlarex.dorretro"


def run(cmd, **kw):
    print("+", " ".join(cmd[:6]), "..." if len(cmd) > 6 else "", flush=True)
    subprocess.run(cmd, check=True, **kw)


def stale(target, *sources):
    if not os.path.exists(target):
        return True
    t = os.path.getmtime(target)
    return any(os.path.getmtime(s) > t for s in sources if os.path.exists(s))


def fetch():
    stamp = os.path.join(DEPS, ".stamp")
    pom = os.path.join(ROOT, "deps/pom.xml")
    if not stale(stamp, pom):
        return
    run(["mvn", "-q", "-B", "-f", pom, "dependency:copy-dependencies", "-DoutputDirectory=" + DEPS,
         "-Dmdep.prependGroupId=true"])
    open(stamp, "w").close()


# aapt v1 rejects some aapt2-era syntax; these rewrite a copy of the library's res.
FIXES = [
    (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>'), r'<item type="dimen" name="\1">\2</item>'),
]


def fix_values(text, macros):
    for rx, rep in FIXES:
        text = rx.sub(rep, text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', "", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text


def unpack():
    os.makedirs(LIBS, exist_ok=True)
    os.makedirs(AAR, exist_ok=True)
    for f in sorted(os.listdir(DEPS)):
        src = os.path.join(DEPS, f)
        base, ext = os.path.splitext(f)
        if ext == ".jar":
            dst = os.path.join(LIBS, f)
            if stale(dst, src):
                shutil.copyfile(src, dst)
            continue
        if ext != ".aar":
            continue
        out = os.path.join(AAR, base)
        if not stale(os.path.join(out, ".unpacked"), src):
            continue
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(src) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar":
                    with open(os.path.join(LIBS, base + ".jar"), "wb") as o:
                        o.write(z.read(n))
                elif n.startswith("libs/") and n.endswith(".jar"):
                    with open(os.path.join(LIBS, base + "-" + os.path.basename(n)), "wb") as o:
                        o.write(z.read(n))
                elif n in ("R.txt", "AndroidManifest.xml"):
                    with open(os.path.join(out, n), "wb") as o:
                        o.write(z.read(n))
                elif n.startswith("assets/") and not n.endswith("/"):
                    os.makedirs(os.path.dirname(os.path.join(out, n)), exist_ok=True)
                    with open(os.path.join(out, n), "wb") as o:
                        o.write(z.read(n))
            macros = {}
            for n in names:
                if n.startswith("res/values") and n.endswith(".xml"):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode("utf-8")):
                        macros[m.group(1)] = m.group(2).strip()
            for n in names:
                if not n.startswith("res/") or n.endswith("/"):
                    continue
                folder = n.split("/")[1]
                if re.search(r"-v(3[1-9]|[4-9][0-9])\b", folder):
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text = fix_values(text, macros)
                    else:
                        text = re.sub(r'="@id/', '="@+id/', text)
                        for name, value in macros.items():
                            text = text.replace("@macro/" + name, value)
                    if "constraintlayout" in base:
                        text = re.sub(r'<attr (?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?', r'<attr name="\1"', text)
                    data = text.encode("utf-8")
                dst = os.path.join(out, n)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                with open(dst, "wb") as o:
                    o.write(data)
        open(os.path.join(out, ".unpacked"), "w").close()


def read_build_list():
    """build-list.txt: one Ant-style pattern a line, under src/main/java (stubs/... for the
    stand-ins under stubs/src); '!' before a pattern leaves it out; '#' starts a comment."""
    inc, exc = [], []
    for line in open(os.path.join(ROOT, "build-list.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        (exc if line.startswith("!") else inc).append(line.lstrip("!").strip())
    return inc, exc


def ant_regex(pattern):
    if pattern.endswith("/"):
        pattern += "**"
    out, i = "", 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            out += "(?:.*/)?"
            i += 3
        elif pattern.startswith("**", i):
            out += ".*"
            i += 2
        elif pattern[i] == "*":
            out += "[^/]*"
            i += 1
        elif pattern[i] == "?":
            out += "[^/]"
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + r"\Z")


ROOTS = (("src/main/java", ""), ("stubs/src", "stubs/"))


def walk_sources():
    """(path in the build list's terms, real path) of every source: src/main/java's files by their
    path under it, the stand-ins' by stubs/ and their path under stubs/src."""
    for base, prefix in ROOTS:
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                if f.endswith((".kt", ".java")):
                    p = os.path.join(d, f)
                    yield prefix + os.path.relpath(p, top), p


def select_sources():
    # Maven's compilers write into target/classes without removing what a file left out of the
    # list compiled before: start it empty, so nothing stale stands in for a missing class.
    shutil.rmtree(os.path.join(T, "classes"), ignore_errors=True)
    inc, exc = read_build_list()
    inc_rx = [ant_regex(p) for p in inc]
    exc_rx = [ant_regex(p) for p in exc]
    chosen = []
    out = os.path.join(T, "src-selected")
    shutil.rmtree(out, ignore_errors=True)
    for rel, real in walk_sources():
        if any(r.match(rel) for r in inc_rx) and not any(r.match(rel) for r in exc_rx):
            chosen.append(rel)
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(real, dst)
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(T, "sources.txt"), "w") as o:
        o.write("\n".join(sorted(chosen)) + "\n")
    print(f"build list: {len(chosen)} files selected", flush=True)


def r_packages():
    """R packages the code imports, besides the app's own."""
    pk = set()
    rx = re.compile(r"^import ([\w.]+)\.R(?:\.\w+)?;?\s*$", re.M)
    for d, _, files in os.walk(os.path.join(ROOT, "src/main/java")):
        for f in files:
            if f.endswith((".kt", ".java")):
                with open(os.path.join(d, f), encoding="utf-8", errors="replace") as fh:
                    pk.update(rx.findall(fh.read()))
    return sorted(p for p in pk if p != APP_PACKAGE)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def resources():
    res_dirs = [os.path.join(ROOT, "src/main/res")]
    asset_dirs = []
    libs = []
    for base in sorted(os.listdir(AAR)):
        d = os.path.join(AAR, base)
        if os.path.isdir(os.path.join(d, "res")):
            res_dirs.append(os.path.join(d, "res"))
        if os.path.isdir(os.path.join(d, "assets")):
            asset_dirs.append(os.path.join(d, "assets"))
        if os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")):
            libs.append((manifest_package(os.path.join(d, "AndroidManifest.xml")), os.path.join(d, "R.txt")))
    os.makedirs(GEN, exist_ok=True)
    os.makedirs(os.path.join(T, "generated/aapt"), exist_ok=True)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    own = r_packages()
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", os.path.join(T, "generated/aapt"), "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", T,
           "--min-sdk-version", "26", "--target-sdk-version", "34", "--no-version-vectors"]
    if own:
        cmd += ["--extra-packages", ":".join(own)]
    for r in res_dirs:
        cmd += ["-S", r]
    for a in asset_dirs:
        cmd += ["-A", a]
    run(cmd)
    ids = {}
    for line in open(os.path.join(T, "R.txt"), encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            ids[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    lstar_ids(ids)
    navigation_ids(ids)
    classes = {}
    for (kind, name), (typ, value) in ids.items():
        classes.setdefault(kind, []).append(f"public static final {typ} {name} = {value};")
    for pkg in (APP_PACKAGE, *own):
        write_r(pkg, classes)
    done = {APP_PACKAGE, *own}
    for pkg, rtxt in libs:
        if pkg in done:
            continue
        done.add(pkg)
        write_library_r(pkg, rtxt, ids)


# android:lStar (API 31) is named by androidx.core's styleable ColorStateListItem; framework-res 29
# lacks it, so the res copy drops it and the generated R classes get it back with its real id.
LSTAR = 0x01010647


def lstar_ids(ids):
    """Puts android:lStar back into ColorStateListItem in the (kind, name) -> (type, value) map."""
    got = ids.get(("styleable", "ColorStateListItem"))
    if not got or ("styleable", "ColorStateListItem_android_lStar") in ids:
        return
    items = [int(x, 16) for x in got[1].strip("{} ").replace(" ", "").split(",") if x]
    new = sorted(items + [LSTAR])
    ids[("styleable", "ColorStateListItem")] = ("int[]", "{ " + ", ".join(hex(x) for x in new) + " }")
    for (kind, name), (typ, value) in list(ids.items()):
        if kind == "styleable" and name.startswith("ColorStateListItem_"):
            ids[(kind, name)] = (typ, str(new.index(items[int(value)])))
    ids[("styleable", "ColorStateListItem_android_lStar")] = ("int", str(new.index(LSTAR)))


def navigation_ids(ids):
    """aapt v1 knows no res/navigation: navigation graphs stand in res/xml, and R.navigation names
    each of them (an XML file whose root is <navigation>) with its id, which NavInflater reads."""
    folder = os.path.join(ROOT, "src/main/res/xml")
    if not os.path.isdir(folder):
        return
    for f in sorted(os.listdir(folder)):
        name = f[:-4]
        if f.endswith(".xml") and ("xml", name) in ids:
            with open(os.path.join(folder, f), encoding="utf-8") as fh:
                if re.search(r"<navigation\b", fh.read()):
                    ids[("navigation", name)] = ids[("xml", name)]


def write_library_r(pkg, rtxt, ids):
    classes = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) != 4:
            continue
        kind, name = parts[1], parts[2]
        got = ids.get((kind, name))
        if got is None:
            continue
        typ, value = got
        classes.setdefault(kind, []).append(f"public static final {typ} {name} = {value};")
    write_r(pkg, classes)


def write_r(pkg, classes):
    body = "".join(f"  public static final class {k} {{\n    " + "\n    ".join(v) + "\n  }\n" for k, v in classes.items())
    out = os.path.join(GEN, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as o:
        o.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def main():
    steps = sys.argv[1:] or ["fetch", "unpack", "sources", "resources"]
    if "fetch" in steps:
        fetch()
    if "unpack" in steps:
        unpack()
    if "sources" in steps:
        select_sources()
    if "resources" in steps:
        resources()



if __name__ == "__main__":
    main()
