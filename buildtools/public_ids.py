#!/usr/bin/env python3
"""Build step: pins every resource that src/main/res defines to the id that R.java gives it.

Writes target/res-ids/values/public.xml (and the <item type="id"> entries of the ids the layouts declare),
which aapt reads beside src/main/res."""
import os, re

RJAVA = "src/main/java/com/zentenor/sea/world/R.java"
RES = "src/main/res"
OUT = "target/res-ids/values"

ids = {}
kind = None
for line in open(RJAVA, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-fA-F]+);", line)
    if m and kind != "styleable":
        ids.setdefault(kind, {})[m.group(1)] = m.group(2)

defined = set()
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "integer": "integer", "bool": "bool", "string-array": "array", "integer-array": "array",
              "array": "array", "drawable": "drawable"}
for d in sorted(os.listdir(RES)) if os.path.isdir(RES) else []:
    base = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(RES, d))):
        path = os.path.join(RES, d, f)
        text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        if base == "values":
            for tag, name in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                if tag == "item":
                    m = re.search(r"<item\s+name=\"%s\"\s+type=\"(\w+)\"" % re.escape(name), text) \
                        or re.search(r"<item\s+type=\"(\w+)\"\s+name=\"%s\"" % re.escape(name), text)
                    if m:
                        defined.add((m.group(1), name))
                elif tag in VALUE_TAGS:
                    defined.add((VALUE_TAGS[tag], name))
        else:
            defined.add((base, f.split(".")[0]))
        for name in re.findall(r"@\+id/(\w+)", text):
            defined.add(("id", name))

os.makedirs(OUT, exist_ok=True)
with open(os.path.join(OUT, "public.xml"), "w", encoding="utf-8") as out:
    out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for kind, name in sorted(defined):
        rid = ids.get(kind, {}).get(name.replace(".", "_"))
        if rid:
            out.write("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n" % (kind, name, rid))
    out.write("</resources>\n")
