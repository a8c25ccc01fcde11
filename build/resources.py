#!/usr/bin/env python3
"""Android resource step of the Maven build (run by pom.xml in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar (and target/aar-test),
puts their classes on the class path, rewrites their res/ for Debian's aapt (API 29) and
compiles them with the app's manifest, res/ and assets/ into R classes and a resource package
that Robolectric loads through com/android/tools/test_config.properties.

usage: resources.py TARGET_DIR FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

target, framework = os.path.abspath(sys.argv[1]), sys.argv[2]
base = os.path.dirname(target)
main = os.path.join(base, "src", "main")
manifest = os.path.join(main, "AndroidManifest.xml")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
LSTAR = 0x01010647


def unpack(folder, classes):
    """Unzips each AAR once and its jars into the class folder."""
    os.makedirs(classes, exist_ok=True)
    out = []
    for aar in sorted(glob.glob(os.path.join(folder, "*.aar"))):
        into = aar[:-4]
        if not os.path.isdir(into) or os.path.getmtime(into) < os.path.getmtime(aar):
            shutil.rmtree(into, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(into)
            for jar in [os.path.join(into, "classes.jar")] + glob.glob(os.path.join(into, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        out.append(into)
    return out


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite(text, known, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
    text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    lacks = lambda name: name not in known
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', lambda m: "" if lacks(m.group(1)) else m.group(0), text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: "" if lacks(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if lacks(m.group(1)) else m.group(0), text)
    return text


def library_res(aars, known):
    macros = {}
    for aar in aars:
        for values in glob.glob(os.path.join(aar, "res", "values*", "*.xml")):
            for name, value in re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
                macros[name] = value
    dirs = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(target, "aar-res", os.path.basename(aar))
        shutil.rmtree(out, ignore_errors=True)
        for folder in os.listdir(res):
            if api_level(folder) >= 30:
                continue
            os.makedirs(os.path.join(out, folder))
            for name in os.listdir(os.path.join(res, folder)):
                src, dst = os.path.join(res, folder, name), os.path.join(out, folder, name)
                if name.endswith(".xml"):
                    open(dst, "w", encoding="utf-8").write(rewrite(open(src, encoding="utf-8").read(), known, macros))
                else:
                    shutil.copy(src, dst)
        dirs.append(out)
    return dirs


def packages(aars):
    names = []
    for aar in aars:
        m = re.search(r'package="([^"]+)"', open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read())
        if m and m.group(1) not in names:
            names.append(m.group(1))
    return names


def fix_lstar():
    """Puts android:lStar (dropped for API 29) back into ColorStateListItem in every R.java."""
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        m = re.search(r"(public static final int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)", text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        ids = sorted(set(ids + [LSTAR]))
        new_index = lambda old: old + (1 if ids.index(LSTAR) <= old else 0)
        text = text[:m.start()] + m.group(1) + ", ".join("0x%08x" % i for i in ids) + m.group(3) + text[m.end():]
        text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
                      lambda f: f.group(1) + str(new_index(int(f.group(2)))) + ";", text)
        text = text.replace("public static final int ColorStateListItem_alpha =",
                            "public static final int ColorStateListItem_android_lStar = %d;\n"
                            "        public static final int ColorStateListItem_alpha =" % ids.index(LSTAR), 1)
        open(path, "w", encoding="utf-8").write(text)


def main_step():
    aars = unpack(os.path.join(target, "aar"), os.path.join(target, "classes"))
    unpack(os.path.join(target, "aar-test"), os.path.join(target, "test-classes"))
    known = framework_attrs()
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", os.path.join(main, "res")]
    for res in library_res(aars, known):
        command += ["-S", res]
    if os.path.isdir(os.path.join(main, "assets")):
        command += ["-A", os.path.join(main, "assets")]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command += ["-I", framework, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages(aars))]
    subprocess.run(command, check=True)
    fix_lstar()
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n"
                  "android_custom_package=com.dradenia.playroomstb\n" % (apk, manifest))


main_step()
