#!/usr/bin/env python3
"""Build step before compiling (run by Maven in generate-sources, from the project root).

0. Unpacks the AARs that Maven copied to target/aar-files.
1. Copies src/main/java, less the paths and patterns of excluded-sources.txt, to target/included-sources.
2. Puts each unpacked AAR's classes.jar and libs/*.jar into target/classes (the compile and test class paths),
   their SmartRefresh and ARouter classes rewritten to AndroidX.
3. Copies the AARs' res/ with the mechanical patches that Debian's aapt 10 needs, then runs aapt over
   src/main/res and them: R.java for the app, each AAR and each package whose R the sources import, and
   target/resources.ap_ (with src/main/assets), which Robolectric reads through com/android/tools/test_config.properties; the R classes
   are compiled into target/classes.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
INCLUDED = os.path.join(TARGET, "included-sources")
AAR = os.path.join(TARGET, "aar")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
GEN_R = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
RES = os.path.join(ROOT, "src", "main", "res")
APP_PACKAGE = "com.syrabex.mobile"
# R classes kept by hand in the tree, with fixed numbers (res/values/public.xml pins them)
HAND_KEPT_R = {"com.syrabex.style", "com.valtefen.lib.agorafu"}


def excluded_patterns():
    patterns = []
    with open(os.path.join(ROOT, "excluded-sources.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def is_excluded(rel, patterns):
    for p in patterns:
        if p.endswith("/"):
            if rel.startswith(p):
                return True
        elif fnmatch.fnmatchcase(rel, p) or rel == p:
            return True
    return False


def copy_sources():
    patterns = excluded_patterns()
    shutil.rmtree(INCLUDED, ignore_errors=True)
    r_packages = set()
    kept = dropped = 0
    for d, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            path = os.path.join(d, name)
            rel = os.path.relpath(path, SRC).replace(os.sep, "/")
            with open(path, encoding="utf-8", errors="replace") as f:
                text = f.read()
            imported = re.findall(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M)
            r_packages.update(imported)
            if not imported and re.search(r"(?<![\w.])R\.[a-z]+\.", text):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    r_packages.add(m.group(1))
            if is_excluded(rel, patterns):
                dropped += 1
                continue
            out = os.path.join(INCLUDED, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(path, out)
            kept += 1
    print(f"[prepare] sources: {kept} built, {dropped} excluded")
    return r_packages


def unpack_aars():
    """Unpacks target/aar-files/X.aar (copied there by Maven) to target/aar/X/."""
    files = os.path.join(TARGET, "aar-files")
    shutil.rmtree(AAR, ignore_errors=True)
    for name in sorted(os.listdir(files)):
        if name.endswith(".aar"):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(os.path.join(AAR, name[:-4]))


def aar_dirs():
    return sorted(os.path.join(AAR, d) for d in os.listdir(AAR))


# SmartRefresh 2.x and ARouter are published against the support library: their classes are rewritten to AndroidX
JETIFY_AARS = ("refresh-layout-kernel", "refresh-header-material", "refresh-footer-ball", "arouter-api")
JETIFY = [
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator",
     "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
JETIFY_RE = re.compile("|".join(re.escape(a) for a, _ in JETIFY))


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (Utf8 entries) to AndroidX."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + n].decode("latin-1")
            new = JETIFY_RE.sub(lambda m: dict(JETIFY)[m.group(0)], text).encode("latin-1")
            out += bytes([1]) + len(new).to_bytes(2, "big") + new
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])


def unpack_aar_classes():
    os.makedirs(CLASSES, exist_ok=True)
    for d in aar_dirs():
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        if re.match(r"META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA))$", info.filename):
                            continue
                        path = z.extract(info, CLASSES)
                        if os.path.basename(d) in JETIFY_AARS and path.endswith(".class"):
                            with open(path, "rb") as f:
                                data = f.read()
                            with open(path, "wb") as f:
                                f.write(jetify(data))


def patch_res(src, dst):
    shutil.copytree(src, dst)
    # values-v31 (core-splashscreen) uses attributes newer than aapt 10 knows
    shutil.rmtree(os.path.join(dst, "values-v31"), ignore_errors=True)
    for d, _, files in os.walk(dst):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(d, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if os.path.basename(d).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def aar_package(d):
    manifest = os.path.join(d, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        with open(manifest, encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
            if m:
                return m.group(1)
    return None


def run_aapt(r_packages):
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    res_dirs = [RES] if os.path.isdir(RES) else []
    packages = set(r_packages)
    for d in aar_dirs():
        pkg = aar_package(d)
        if pkg:
            packages.add(pkg)
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(AAR_RES, os.path.basename(d))
            patch_res(res, dst)
            res_dirs.append(dst)
    packages -= HAND_KEPT_R | {APP_PACKAGE}
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN_R,
           "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(sorted(packages))]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("[prepare] aapt failed")
    compile_r()
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def compile_r():
    """Compiles the R classes (one full table for each of ~170 packages) into target/classes, in batches:
    as sources in the main compile they would cost javac gigabytes; as classes they are read only where used."""
    files = []
    for d, _, names in os.walk(GEN_R):
        files += [os.path.join(d, n) for n in names if n.endswith(".java")]
    for i in range(0, len(files), 20):
        if subprocess.run(["javac", "-J-Xmx2g", "-nowarn", "--release", "17", "-encoding", "UTF-8", "-d", CLASSES]
                          + files[i:i + 20]).returncode != 0:
            sys.exit("[prepare] R classes failed to compile")


def main():
    r_packages = copy_sources()
    unpack_aars()
    unpack_aar_classes()
    run_aapt(r_packages)


if __name__ == "__main__":
    sys.exit(main())
