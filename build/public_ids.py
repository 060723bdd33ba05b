#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and values/ids.xml for the ids it pins): every resource
the project ships keeps the id that the first commit's R.java gave it.
Usage: python3 build/public_ids.py FIRST_COMMIT_R_JAVA   (e.g. from git show <first>:src/.../R.java)"""
import os, re, sys, glob
import xml.etree.ElementTree as ET

res = 'src/main/res'
ids = {}
kind = None
for line in open(sys.argv[1]):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-f]+);', line)
    if m and kind != 'styleable': ids[(kind, m.group(1))] = m.group(2)

shipped = {}  # (type, R name) -> resource name
def add(t, name): shipped[(t, name.replace('.', '_'))] = name
for d in sorted(os.listdir(res)):
    t = d.split('-')[0]
    for f in sorted(glob.glob(f'{res}/{d}/*')):
        base = os.path.basename(f)
        if t == 'values':
            if base in ('public.xml', 'ids.xml'): continue
            for e in ET.parse(f).getroot():
                n = e.get('name')
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None,
                       'item': e.get('type')}.get(e.tag, e.tag)
                if tag and n: add(tag, n)
                if e.tag == 'declare-styleable':
                    for a in e:
                        if ':' not in a.get('name', ':') and a.get('format'): add('attr', a.get('name'))
        else:
            add(t, base.split('.')[0])
            for m in re.finditer(r'@\+id/(\w+)', open(f, errors='ignore').read()): add('id', m.group(1))

pub, pinned_ids = [], []
for (t, rname), name in sorted(shipped.items()):
    v = ids.get((t, rname))
    # aapt (v1) keeps type 0x01 for attr: anim, 0x7f01 in the first commit, gets its id from aapt.
    if v and not v.startswith('0x7f01'):
        pub.append(f'    <public type="{t}" name="{name}" id="{v}" />')
        if t == 'id': pinned_ids.append(f'    <item type="id" name="{name}" />')
hdr = '<?xml version="1.0" encoding="utf-8"?>\n'
open(f'{res}/values/public.xml', 'w').write(hdr + '<!-- Made by build/public_ids.py: the ids of the first commit\'s R.java. -->\n<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
open(f'{res}/values/ids.xml', 'w').write(hdr + '<resources>\n' + '\n'.join(pinned_ids) + '\n</resources>\n')
print(len(pub), 'public,', len(pinned_ids), 'ids')
