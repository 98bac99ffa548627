#!/usr/bin/env python3
"""Finds the largest set of candidate files that compiles, for growing build-list.txt.

  tools/fixpoint.py [--write] [PATTERN...] [@FILE]   (patterns as in build-list.txt; !PATTERN leaves out;
  @FILE names candidate files, one path a line)

Candidates: what build-list.txt selects now, plus the given patterns. Compiles them with tools/kc
(Kotlin) and javac (Java), drops each file that has an error, and repeats until all that is left
compiles. Prints the dropped files with their first error to target/fixpoint-dropped.txt and the
kept ones to target/fixpoint-kept.txt, and prints build-list lines for the kept new files.
With --write, build-list.txt is written anew from the kept files (its header comment stays).
"""
import os, re, subprocess, sys, tempfile, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
sys.path.insert(0, os.path.join(ROOT, "tools"))
import prepare  # noqa: E402


REAL = dict(prepare.walk_sources())


def select(patterns):
    rx = [prepare.ant_regex(p) for p in patterns]
    return {rel for rel in REAL if any(r.match(rel) for r in rx)}


def current():
    inc, exc = prepare.read_build_list()
    return select(inc) - select(exc)


ERR = re.compile(r"^(\S+?\.(?:kt|java)):\d+:(?:\d+:)? error: (.*)$")
BACK = {os.path.realpath(p): rel for rel, p in REAL.items()}


def errors(output):
    bad = {}
    for line in output.splitlines():
        m = ERR.match(line.strip())
        if m:
            rel = BACK.get(os.path.realpath(os.path.join(ROOT, m.group(1))))
            if rel:
                bad.setdefault(rel, m.group(2))
            else:
                print("error outside the candidates:", line.strip()[:200])
    return bad


PKG = re.compile(r"^package\s+([\w.]+)", re.M)


def declared(rel):
    """(package, file's class name) of a source, by its package line and file name."""
    if not os.path.exists(REAL[rel]):
        return "", os.path.basename(rel).split(".")[0]
    text = open(REAL[rel], encoding="utf-8", errors="replace").read()
    m = PKG.search(text)
    return (m.group(1) if m else ""), os.path.basename(rel).split(".")[0]


def dependents(gone, cand):
    """Candidates that import a dropped file's class, or name it in the same package: they would
    fail next round, so they go now (a round less per level of the cascade)."""
    names = {}
    for rel in gone:
        pkg, name = declared(rel)
        names.setdefault(name, set()).add(pkg)
    out = set()
    for rel in cand:
        if not os.path.exists(REAL[rel]):
            continue
        text = open(REAL[rel], encoding="utf-8", errors="replace").read()
        m = PKG.search(text)
        own = m.group(1) if m else ""
        for name, pkgs in names.items():
            if name not in text:
                continue
            if any(f"import {p}.{name}" in text for p in pkgs if p) or (
                    own in pkgs and re.search(r"\b" + re.escape(name) + r"\b", text)):
                out.add(rel)
                break
    return out


def kotlin(files, out):
    args = [os.path.join(ROOT, "tools/kc"), "-d", out] + [os.path.relpath(REAL[f], ROOT) for f in sorted(files)]
    env = dict(os.environ, KC_SOURCES_ONLY="1")
    r = subprocess.run(args, cwd=ROOT, capture_output=True, text=True, env=env)
    crashed = not any(name.endswith(".class") for _, _, names in os.walk(out) for name in names)
    if crashed and not any(ERR.match(line.strip()) for line in r.stdout.splitlines()) and any(f.endswith(".kt") for f in files):
        # a failure with no file's error (a compiler crash, memory): javac would then see no Kotlin classes
        # and every Java file would look broken
        sys.exit("kotlinc wrote no classes and named no file's error:\n" + (r.stdout + r.stderr)[-4000:])
    return r.stdout


def java(files, kout):
    jfiles = sorted(f for f in files if f.endswith(".java"))
    if not jfiles:
        return ""
    libs = [os.path.join(ROOT, "target/libs", j) for j in sorted(os.listdir(os.path.join(ROOT, "target/libs")))]
    m2 = os.path.expanduser("~/.m2/repository")
    cp = libs + [m2 + "/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar",
                 os.path.join(ROOT, "target/r-classes"), kout]
    with tempfile.TemporaryDirectory() as jout, tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as lst:
        lst.write("\n".join(os.path.relpath(REAL[f], ROOT) for f in jfiles))
        lst.close()
        r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "--release", "17", "-cp", ":".join(cp),
                            "-d", jout, "@" + lst.name], cwd=ROOT, capture_output=True, text=True)
        os.unlink(lst.name)
        return r.stdout + r.stderr


def main():
    args = sys.argv[1:]
    write = "--write" in args
    args = [a for a in args if a != "--write"]
    base = current()
    listed = set()  # @FILE: a file of exact paths, one a line
    for a in [a for a in args if a.startswith("@")]:
        listed |= {line.strip() for line in open(a[1:]) if line.strip() in REAL}
    args = [a for a in args if not a.startswith("@")]
    cand = (base | listed | select([a for a in args if not a.startswith("!")])) - select([a[1:] for a in args if a.startswith("!")])
    dropped = {}
    while True:
        cand = {f for f in cand if os.path.exists(REAL[f])}  # files that went while it ran
        out = tempfile.mkdtemp()
        try:
            bad = {f: e for f, e in errors(kotlin(cand, out)).items() if f in cand}
            if not bad:
                bad = {f: e for f, e in errors(java(cand, out)).items() if f in cand}
        finally:
            shutil.rmtree(out, ignore_errors=True)
        if not bad:
            break
        print(f"{len(cand)} candidates, dropping {len(bad)}", flush=True)
        for f, e in sorted(bad.items()):
            print(f"  {f}\t{e[:160]}", flush=True)
        dropped.update(bad)
        cand -= set(bad)
        # only new files go for naming a dropped one: a file of the list goes only for its own error
        users = dependents(set(bad), cand - base)
        if users:
            print(f"  and {len(users)} that name them", flush=True)
            dropped.update({f: "uses a dropped file" for f in users})
            cand -= users
    os.makedirs(os.path.join(ROOT, "target"), exist_ok=True)
    with open(os.path.join(ROOT, "target/fixpoint-dropped.txt"), "w") as o:
        o.write("".join(f"{f}\t{e}\n" for f, e in sorted(dropped.items())))
    with open(os.path.join(ROOT, "target/fixpoint-kept.txt"), "w") as o:
        o.write("".join(f + "\n" for f in sorted(cand)))
    lost = base - cand
    if lost:
        print("files of the build list that no longer compile:", *sorted(lost), sep="\n  ")
    print(f"kept {len(cand)} files ({len(cand - base)} new), dropped {len(dropped)}")
    if write:
        write_list(cand)
        return
    print("build-list lines for the new files:")
    for line in compact(cand - base, cand):
        print(line)


def write_list(kept):
    path = os.path.join(ROOT, "build-list.txt")
    header = []
    for line in open(path, encoding="utf-8"):
        if not line.startswith("#"):
            break
        header.append(line)
    groups = {}
    for line in compact(kept, kept):
        top = line.split("/")[0] if line.startswith("stubs/") else "/".join(line.split("/")[:3])
        groups.setdefault(top, []).append(line)
    with open(path, "w", encoding="utf-8") as o:
        o.write("".join(header))
        for top in sorted(groups):
            o.write("\n" + "\n".join(sorted(groups[top])) + "\n")


def compact(new, kept):
    """Folder patterns where a whole folder (with its sub-folders) is kept, else single files."""
    all_files = {}
    for rel in REAL:
        all_files.setdefault(os.path.dirname(rel), []).append(rel)
    def whole(rel):
        return all(f in kept for d, fs in all_files.items() if d == rel or d.startswith(rel + "/") for f in fs)
    lines, covered = [], set()
    for f in sorted(new):
        if f in covered:
            continue
        parts = f.split("/")[:-1]
        top = None
        for i in range(1, len(parts) + 1):
            rel = "/".join(parts[:i])
            if whole(rel):
                top = rel
                break
        if top:
            lines.append(top + "/**")
            covered |= {g for g in new if g.startswith(top + "/")}
        else:
            lines.append(f)
            covered.add(f)
    return lines


if __name__ == "__main__":
    main()
