#!/usr/bin/env python3
"""Prints the flat <dependency> list for pom.xml: Google's POMs name AARs without their type,
so Maven cannot resolve them transitively. Resolves like Gradle: the highest version wins, the
type comes from the target's <packaging>, KMP roots give way to their -android/-jvm variant, and
--align pins a group to one version. Usage: tools/flatten.py ROOTS_FILE (lines: g:a:v [test])."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/flatten-cache")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            data = urllib.request.urlopen(f"{REPO}/{path}").read()
        except Exception as e:
            sys.exit(f"{g}:{a}:{v}: {e}")
        with open(local, "wb") as f:
            f.write(data)
    return ET.parse(local).getroot()


def text(e, tag):
    c = e.find(NS + tag)
    return c.text.strip() if c is not None and c.text else None


def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.\-]", v)]


def deps(g, a, v):
    root = pom(g, a, v)
    props = {"project.version": v, "pom.version": v, "project.groupId": g}
    pr = root.find(NS + "properties")
    for p in (pr if pr is not None else []):
        props[p.tag[len(NS):]] = (p.text or "").strip()
    out = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
            continue
        dv = text(d, "version")
        if dv is None:
            continue
        dv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), dv).strip("[]()")
        out.append((text(d, "groupId"), text(d, "artifactId"), dv.split(",")[0]))
    return text(root, "packaging") or "jar", out


def main():
    roots, align = [], {}
    for line in open(sys.argv[1]):
        line = line.split("#")[0].split()
        if not line:
            continue
        if line[0] == "align":
            g, v = line[1].split("=")
            align[g] = v
        else:
            roots.append((line[0], "test" in line[1:]))
    best, scope, todo = {}, {}, []
    for spec, test in roots:
        g, a, v = spec.split(":")
        todo.append((g, a, v, test))
    seen = set()
    while todo:
        g, a, v, test = todo.pop()
        v = next((av for key, av in align.items() if f"{g}:{a}".startswith(key if ":" in key else key + ":")), v)
        k = (g, a)
        if k in best and vkey(best[k]) > vkey(v) and (k, v, test) in seen:
            continue
        if k not in best or vkey(v) > vkey(best[k]):
            best[k] = v
        scope[k] = scope.get(k, True) and test
        if (k, best[k], scope[k]) in seen:
            continue
        seen.add((k, best[k], scope[k]))
        for dg, da, dv in deps(g, a, best[k])[1]:
            todo.append((dg, da, dv, scope[k]))
    types = {}
    for (g, a), v in sorted(best.items()):
        packaging, ds = deps(g, a, v)
        if any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in ds):
            continue  # a KMP root: its variant carries the classes
        if packaging == "pom":
            continue  # no artifact of its own
        types[(g, a)] = "aar" if packaging == "aar" else "jar"
    for (g, a), t in sorted(types.items()):
        extra = ("<type>aar</type>" if t == "aar" else "") + ("<scope>test</scope>" if scope[(g, a)] else "")
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[(g, a)]}</version>"
              f"{extra}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


main()
