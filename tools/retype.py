#!/usr/bin/env python3
# Debian's aapt (aapt1) must give type id 0x01 to attr, but the committed R classes put anim at 0x7f01 and attr at
# 0x7f04. aapt runs with the two swapped in public.xml; this swaps them back in the packaged table, in every
# compiled XML of the .ap_ and in the R classes aapt wrote: retype.py RESOURCES_AP_ GEN_DIR [A B]
import re, struct, sys, os, zipfile, shutil

def swapper(a, b):
    def f(v):
        if v >> 24 == 0x7f:
            t = (v >> 16) & 0xff
            if t == a: return (v & 0xff00ffff) | (b << 16)
            if t == b: return (v & 0xff00ffff) | (a << 16)
        return v
    return f

REFS = (0x01, 0x02, 0x07, 0x08)

def fix_value(buf, off, f):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REFS:
        d = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, f(d))

def fix_u32(buf, off, f):
    struct.pack_into('<I', buf, off, f(struct.unpack_from('<I', buf, off)[0]))

def pool_strings(buf, off):
    hsz, size = struct.unpack_from('<HI', buf, off + 2)
    count, styles, flags, sstart = struct.unpack_from('<IIII', buf, off + 8)
    utf8 = flags & 0x100
    offs = struct.unpack_from('<%dI' % count, buf, off + hsz)
    out = []
    for o in offs:
        p = off + sstart + o
        if utf8:
            n = buf[p]; p += 2 if n & 0x80 else 1
            n = buf[p]; hi = n & 0x80; n = ((n & 0x7f) << 8 | buf[p + 1]) if hi else n; p += 2 if hi else 1
            out.append(bytes(buf[p:p + n]).decode('utf-8'))
        else:
            n = struct.unpack_from('<H', buf, p)[0]; p += 2
            out.append(bytes(buf[p:p + 2 * n]).decode('utf-16-le'))
    return out, utf8, size

def make_pool(strings, utf8):
    data, offs = b'', []
    for s in strings:
        offs.append(len(data))
        if utf8:
            e = s.encode('utf-8'); assert len(s) < 128 and len(e) < 128
            data += bytes([len(s), len(e)]) + e + b'\0'
        else:
            data += struct.pack('<H', len(s)) + s.encode('utf-16-le') + b'\0\0'
    while len(data) % 4: data += b'\0'
    hsz = 28
    start = hsz + 4 * len(strings)
    return struct.pack('<HHIIIIII', 1, hsz, start + len(data), len(strings), 0, 0x100 if utf8 else 0, start, 0) + \
        struct.pack('<%dI' % len(strings), *offs) + data

def fix_arsc(data, a, b):
    f = swapper(a, b)
    buf = bytearray(data)
    thsz = struct.unpack_from('<H', buf, 2)[0]
    p = thsz
    out = bytearray(buf[:thsz])
    while p < len(buf):
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, p)
        chunk = bytearray(buf[p:p + csize])
        if ctype == 0x0200 and struct.unpack_from('<I', chunk, 8)[0] == 0x7f:
            chunk = fix_package(chunk, a, b, f)
        out += chunk
        p += csize
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)

def fix_package(pk, a, b, f):
    hsz = struct.unpack_from('<H', pk, 2)[0]
    tstr = struct.unpack_from('<I', pk, 8 + 4 + 256)[0]
    names, utf8, psize = pool_strings(pk, tstr)
    names[a - 1], names[b - 1] = names[b - 1], names[a - 1]
    newpool = make_pool(names, utf8)
    body = bytearray(pk[hsz:])
    # walk the child chunks (positions relative to the package start)
    q = hsz
    while q < len(pk):
        ctype, chsz, csize = struct.unpack_from('<HHI', pk, q)
        if ctype == 0x0202:
            pk[q + 8] = f(0x7f000000 | pk[q + 8] << 16) >> 16 & 0xff
        elif ctype == 0x0201:
            pk[q + 8] = f(0x7f000000 | pk[q + 8] << 16) >> 16 & 0xff
            count, estart = struct.unpack_from('<II', pk, q + 12)
            offs = struct.unpack_from('<%dI' % count, pk, q + chsz)
            for o in offs:
                if o == 0xffffffff: continue
                e = q + estart + o
                esize, eflags = struct.unpack_from('<HH', pk, e)
                if eflags & 1:
                    fix_u32(pk, e + 8, f)
                    n = struct.unpack_from('<I', pk, e + 12)[0]
                    m = e + esize
                    for i in range(n):
                        fix_u32(pk, m, f)
                        fix_value(pk, m + 4, f)
                        m += 12
                else:
                    fix_value(pk, e + esize, f)
        q += csize
    # replace the type string pool (same strings, other order) and shift the offsets after it
    old = pk[tstr:tstr + psize]
    delta = len(newpool) - psize
    res = pk[:tstr] + newpool + pk[tstr + psize:]
    kstr = struct.unpack_from('<I', res, 8 + 4 + 256 + 8)[0]
    if kstr > tstr: struct.pack_into('<I', res, 8 + 4 + 256 + 8, kstr + delta)
    struct.pack_into('<I', res, 4, len(res))
    return res

def fix_xml(data, f):
    buf = bytearray(data)
    hsz = struct.unpack_from('<H', buf, 2)[0]
    p = hsz
    while p < len(buf):
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, p)
        if ctype == 0x0180:
            for i in range((csize - chsz) // 4): fix_u32(buf, p + chsz + 4 * i, f)
        elif ctype == 0x0102:
            ext = p + chsz
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12, f)
        elif ctype == 0x0104:
            fix_value(buf, p + chsz + 4, f)
        p += csize
    return bytes(buf)

def main():
    ap, gen = sys.argv[1], sys.argv[2]
    a, b = (int(sys.argv[3], 16), int(sys.argv[4], 16)) if len(sys.argv) > 4 else (0x01, 0x04)
    f = swapper(a, b)
    tmp = ap + '.tmp'
    with zipfile.ZipFile(ap) as zi, zipfile.ZipFile(tmp, 'w') as zo:
        for info in zi.infolist():
            d = zi.read(info.filename)
            if info.filename == 'resources.arsc': d = fix_arsc(d, a, b)
            elif info.filename.endswith('.xml') and d[:4] == b'\x03\x00\x08\x00': d = fix_xml(d, f)
            zo.writestr(info, d)
    os.replace(tmp, ap)
    pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})\b' % (a, b))
    sw = {'%02x' % a: '%02x' % b, '%02x' % b: '%02x' % a}
    for d, _, files in os.walk(gen):
        for n in files:
            if n.endswith('.java'):
                p = os.path.join(d, n)
                s = open(p).read()
                open(p, 'w').write(pat.sub(lambda m: '0x7f' + sw[m.group(1)] + m.group(2), s))

if __name__ == '__main__':
    main()
