package app.reflect;

import com.intellij.ide.t.L.ro;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Resolves classes, fields and methods from encoded descriptors and caches the results.
public class ReflectionLookup {

    // Per-slot cache: holds a String until the slot is resolved, then the resolved Class, Field or Method.
    private static final Object[] cache;
    // Per-slot descriptors used to resolve classes, fields and methods.
    private static final String[] decodedStrings;
    private static final String[] encoded;
    private static final String[] decoded;
    public static Field resolveField(long key, long constantHash) {
        int slot = resolveString(key, constantHash);
        Object cached = cache[slot];
        if (cached instanceof String) {
            String desc = decodedStrings[slot];
            // A field descriptor is declaring-class id, name and field-type id, separated by char
            // 8. The ids are base-36 longs. The type id runs to the end of the string, so it must
            // not be followed by a separator.
            int sep = desc.indexOf(8);
            // Class ids are resolved with a constantHash of 0, so they go through the same slot
            // cache as the member itself.
            Class declaredClass = resolveClass(Long.parseLong(desc.substring(0, sep), 36), 0L);
            int next = sep + 1;
            sep = desc.indexOf(8, next);
            String fieldName = desc.substring(next, sep);
            next = sep + 1;
            Class fieldType = resolveClass(Long.parseLong(desc.substring(next), 36), 0L);
            // Walk up the class hierarchy: at each level check the class's own declared
            // fields, then that level's interfaces. Throws once Object is reached
            // without a match.
            Class walker = declaredClass;
            // Each level checks its own declared fields first and then searches its interfaces
            // depth-first through findField. A match on a class therefore beats one on an
            // interface at the same level, but not one on a lower level's interface.
            while (true) {
                Field f = findDeclaredField(walker, fieldName, fieldType);
                if (f != null) {
                    cache[slot] = f;
                    return f;
                }
                Class[] ifaces = walker.getInterfaces();
                if (ifaces != null) {
                    for (int i = 0; i < ifaces.length; i++) {
                        Field ff = findField(ifaces[i], fieldName, fieldType);
                        if (ff != null) { cache[slot] = ff; return ff; }
                    }
                }
                if (walker.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    // The message reads, for example, "NoSuchFieldException in a.B int count".
                    sb.append("NoSuchFieldException").append(" in ").append(declaredClass.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
                    throw new RuntimeException(sb.toString());
                } else {
                    walker = walker.getSuperclass();
                    // getSuperclass returns null for an interface, so a substitute class is
                    // resolved. The loop only ends on a class named java.lang.Object, so that
                    // substitute's chain must reach it.
                    if (walker == null) walker = resolveClass(1334389604050033L, 0L);
                }
            }
        }
        // A slot that is already resolved is returned as is. Because of the cast, the slot must
        // have been resolved as a field.
        return (Field) cached;
    }
    private static Class resolveClass(long key, long constantHash) {
        Class clazz = null;
        int slot = resolveString(key, constantHash);
        Object cached = cache[slot];
        try {
            // A String entry means the slot has not been resolved yet. After the first success the
            // slot holds the Class itself, and later calls return it without a lookup.
            if (cached instanceof String) {
                String className = decodedStrings[slot];
                // The one-argument forName loads through this class's loader and runs the target's
                // static initialisation.
                clazz = Class.forName(className);
                cache[slot] = clazz;
                return clazz;
            }
        } catch (Exception e) {
            // Only the text of the original exception is kept in the new exception, not the
            // exception object itself.
            throw new RuntimeException(e.toString());
        }
        return (Class) cached;
    }
    private static final long initialSalt = ro.a(6795444025450966112L, 4462140662580339982L, null).a(206008798470592L);

    /**
     * Types are compared by identity, so only an exact return and parameter match counts, with no
     * widening or subtype match. getDeclaredMethods covers every access level but not inherited
     * members, and its order is unspecified, so the first of several matches, such as a bridge
     * method, is not fixed.
     */
    private static Method findDeclaredMethod(Class type, String methodName, Class returnType, int parameterCount, Class[] parameterTypes) {
        Method[] methods = type.getDeclaredMethods();
        for (Method method : methods) {
            // The return type is part of the match, so two declared methods that differ only in
            // return type are still told apart.
            if (!method.getName().equals(methodName) || method.getReturnType() != returnType) continue;
            Class[] types = method.getParameterTypes();
            if (types.length != parameterCount) continue;
            boolean match = true;
            for (int i = 0; i < parameterCount; i++) {
                if (types[i] == parameterTypes[i]) continue;
                match = false;
                break;
            }
            if (!match) continue;
            return method;
        }
        return null;
    }
    public static Method resolveMethod(long key, long constantHash) {
        int slot = resolveString(key, constantHash);
        Object cached = cache[slot];
        if (cached instanceof String) {
            String desc = decodedStrings[slot];
            // A method descriptor is the declaring-class id, the name, each parameter type id and
            // then the return type id, separated by char 8. Every type id, including the last,
            // must end with char 8, because each piece is cut at the next separator.
            int sep = desc.indexOf(8);
            Class declaredClass = resolveClass(Long.parseLong(desc.substring(0, sep), 36), 0L);
            int next = sep + 1;
            sep = desc.indexOf(8, next);
            String methodName = desc.substring(next, sep);
            // This counts the separators after the name. For "C\bm\bA\bB\bR\b" that gives 3
            // pieces: two parameters and the return type R. A descriptor with no type id after the
            // name gives paramCount -1, and creating the array then fails.
            int pieces = -1;
            int scan = sep;
            do {
                pieces++;
                scan++;
            } while ((scan = desc.indexOf(8, scan)) > -1);
            int paramCount = pieces - 1;
            Class[] parameterTypes = new Class[paramCount];
            Class returnType = null;
            next = sep + 1;
            for (int i = 0; i < pieces; i++) {
                sep = desc.indexOf(8, next);
                Class type = resolveClass(Long.parseLong(desc.substring(next, sep), 36), 0L);
                if (i < paramCount) parameterTypes[i] = type;
                else returnType = type;
                next = sep + 1;
            }
            // First search the declared methods of each class from declaredClass up to Object.
            Class walker = declaredClass;
            while (true) {
                Method m = findDeclaredMethod(walker, methodName, returnType, paramCount, parameterTypes);
                if (m != null) { cache[slot] = m; return m; }
                if (walker.getName().equals("java.lang.Object")) break;
                walker = walker.getSuperclass();
                // Reaching null here ends the class walk, and the interface walk below still
                // starts again from declaredClass.
                if (walker == null) { resolveClass(1334389604050033L, 0L); break; }
            }
            // Then search the interfaces of each class from declaredClass up to Object.
            walker = declaredClass;
            while (true) {
                Class[] ifaces = walker.getInterfaces();
                if (ifaces != null) {
                    for (int i = 0; i < ifaces.length; i++) {
                        Method mm = findMethod(ifaces[i], methodName, returnType, paramCount, parameterTypes);
                        if (mm != null) { cache[slot] = mm; return mm; }
                    }
                }
                if (walker.getName().equals("java.lang.Object")) break;
                walker = walker.getSuperclass();
                // As in the field walk, the substitute's superclass chain must lead to a class
                // named java.lang.Object, or this loop does not end.
                if (walker == null) walker = resolveClass(1334389604050033L, 0L);
            }

            StringBuffer sb = new StringBuffer();
            // The message reads, for example, "NoSuchMethodException in a.B void run(int,
            // java.lang.String)".
            sb.append("NoSuchMethodException").append(" in ").append(declaredClass.getName()).append(' ').append(returnType.getName()).append(' ').append(methodName).append('(');
            for (int i = 0; i < paramCount; i++) {
                sb.append(parameterTypes[i].getName());
                if (i + 1 < paramCount) sb.append(", ");
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        // Same as the field case: the slot must have been resolved as a method, or the cast fails.
        return (Method) cached;
    }
    /**
     * Only fields declared directly on cls are searched, and the type must be exactly the same
     * Class. Returns null when nothing matches.
     */
    private static Field findDeclaredField(Class cls, String name, Class type) {
        Field field = null;
        Field[] fields = cls.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            if (!fields[i].getName().equals(name) || fields[i].getType() != type) continue;
            field = fields[i];
            break;
        }
        return field;
    }
    /**
     * Searches cls and then each superinterface, depth-first in getInterfaces order. The first hit
     * is returned, and null is returned when none match.
     */
    private static Field findField(Class cls, String name, Class type) {
        Field field = findDeclaredField(cls, name, type);
        if (field != null) return field;
        Class[] irfeces = cls.getInterfaces();
        if (irfeces != null) {
            for (int i = 0; i < irfeces.length; i++) {
                field = findField(irfeces[i], name, type);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }
    /**
     * Same depth-first interface order as findField, with the method match rules of
     * findDeclaredMethod.
     */
    private static Method findMethod(Class cls, String name, Class returnType, int params, Class[] types) {
        Method method = findDeclaredMethod(cls, name, returnType, params, types);
        if (method != null) return method;
        Class[] irfeces = cls.getInterfaces();
        if (irfeces != null) {
            for (int i = 0; i < irfeces.length; i++) {
                method = findMethod(irfeces[i], name, returnType, params, types);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }

    // Argument packers: wrap the given values in an Object array, boxing primitives.
    public static Object[] packArgs() {
        // Returns a new empty array on every call, which suits a method that takes no arguments.
        return new Object[]{};
    }
    /**
     * The packers use new rather than valueOf, so every call creates fresh wrapper objects that
     * are never identical to cached boxes.
     */
    public static Object[] packLong(long handle) { return new Object[]{ new Long(handle) }; }
    public static Object[] packArgs(Object a0) {
        return new Object[]{ a0 };
    }
    public static Object[] packArgs(boolean a0) {
        return new Object[]{ new Boolean(a0) };
    }
    public static Object[] packArgs(int a0) {
        return new Object[]{ new Integer(a0) };
    }
    public static Object[] packArgs(long a0, Object a1) {
        return new Object[]{ new Long(a0), a1 };
    }
    public static Object[] packArgs(boolean a0, boolean a1) {
        return new Object[]{ new Boolean(a0), new Boolean(a1) };
    }
    public static Object[] packArgs(int a0, int a1) {
        return new Object[]{ new Integer(a0), new Integer(a1) };
    }
    public static Object[] packArgs(int a0, Object a1) {
        return new Object[]{ new Integer(a0), a1 };
    }
    public static Object[] packArgs(Object a0, Object a1) {
        return new Object[]{ a0, a1 };
    }
    public static Object[] packArgs(Object a0, int a1, Object a2) {
        return new Object[]{ a0, new Integer(a1), a2 };
    }
    public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return new Object[]{ a0, a1, a2, a3, a4, a5 };
    }
    public static Object[] packArgs(Object a0, boolean a1) {
        return new Object[]{ a0, new Boolean(a1) };
    }
    public static Object[] packArgs(Object a0, int a1) {
        return new Object[]{ a0, new Integer(a1) };
    }
    public static Object[] packArgs(Object a0, long a1, long a2, Object a3) {
        return new Object[]{ a0, new Long(a1), new Long(a2), a3 };
    }
    public static Object[] packArgs(Object a0, Object a1, Object a2) {
        return new Object[]{ a0, a1, a2 };
    }
    public static Object[] packArgs(char a0, long a1) {
        return new Object[]{ new Character(a0), new Long(a1) };
    }
    public static Object[] packArgs(char a0, Object a1, long a2) {
        return new Object[]{ new Character(a0), a1, new Long(a2) };
    }
    public static Object[] packArgs(Object a0, long a1, Object a2) {
        return new Object[]{ a0, new Long(a1), a2 };
    }
    public static Object[] packArgs(Object a0, char a1, long a2) {
        return new Object[]{ a0, new Character(a1), new Long(a2) };
    }
    public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3) {
        return new Object[]{ a0, a1, a2, a3 };
    }
    public static Object[] packArgs(boolean a0, boolean a1, boolean a2, int a3) {
        return new Object[]{ new Boolean(a0), new Boolean(a1), new Boolean(a2), new Integer(a3) };
    }
    /* Decodes the encoded string in the slot selected by the keys and caches the result. */
    private static String decodeString(int n, int k3, int k4) {
        // The slot index is kept to 16 bits, so it always falls in 0..65535, and each slot is
        // decoded at most once and then served from decoded.
        int k1 = (n ^ k4 ^ 0x3868) & 65535;
        if (decoded[k1] == null) {
            char[] a = encoded[k1].toCharArray();
            int key;
            // Only the low byte of the first encoded char picks the base key, and that first char
            // is then decoded along with the rest.
            switch (a[0] & 255) {
                case 0: key = 83; break;
                case 1: key = 8;  break;
                case 2: key = 217; break;
                case 3: key = 237; break;
                case 4: key = 181; break;
                case 5: key = 252; break;
                case 6: key = 92; break;
                case 7: key = 182; break;
                case 8: key = 39; break;
                case 9: key = 57; break;
                case 10: key = 90; break;
                case 11: key = 24; break;
                case 12: key = 22; break;
                case 13: key = 239; break;
                case 14: key = 155; break;
                case 15: key = 123; break;
                case 16: key = 176; break;
                case 17: key = 23; break;
                case 18: key = 111; break;
                case 19: key = 132; break;
                case 20: key = 140; break;
                case 21: key = 150; break;
                case 22: key = 119; break;
                case 23: key = 191; break;
                case 24: key = 208; break;
                case 25: key = 135; break;
                case 26: key = 151; break;
                case 27: key = 76; break;
                case 28: key = 157; break;
                case 29: key = 27; break;
                case 30: key = 56; break;
                case 31: key = 71; break;
                case 32: key = 211; break;
                case 33: key = 184; break;
                case 34: key = 1; break;
                case 35: key = 101; break;
                case 36: key = 55; break;
                case 37: key = 93; break;
                case 38: key = 253; break;
                case 39: key = 26; break;
                case 40: key = 19; break;
                case 41: key = 160; break;
                case 42: key = 214; break;
                case 43: key = 124; break;
                case 44: key = 247; break;
                case 45: key = 235; break;
                case 46: key = 64; break;
                case 47: key = 246; break;
                case 48: key = 10; break;
                case 49: key = 251; break;
                case 50: key = 67; break;
                case 51: key = 34; break;
                case 52: key = 125; break;
                case 53: key = 141; break;
                case 54: key = 60; break;
                case 55: key = 243; break;
                case 56: key = 110; break;
                case 57: key = 249; break;
                case 58: key = 61; break;
                case 59: key = 9; break;
                case 60: key = 126; break;
                case 61: key = 98; break;
                case 62: key = 202; break;
                case 63: key = 166; break;
                case 64: key = 198; break;
                case 65: key = 74; break;
                case 66: key = 183; break;
                case 67: key = 86; break;
                case 68: key = 200; break;
                case 69: key = 244; break;
                case 70: key = 147; break;
                case 71: key = 139; break;
                case 72: key = 161; break;
                case 73: key = 82; break;
                case 74: key = 254; break;
                case 75: key = 169; break;
                case 76: key = 102; break;
                case 77: key = 62; break;
                case 78: key = 218; break;
                case 79: key = 41; break;
                case 80: key = 65; break;
                case 81: key = 144; break;
                case 82: key = 194; break;
                case 83: key = 213; break;
                case 84: key = 137; break;
                case 85: key = 63; break;
                case 86: key = 73; break;
                case 87: key = 85; break;
                case 88: key = 231; break;
                case 89: key = 78; break;
                case 90: key = 154; break;
                case 91: key = 241; break;
                case 92: key = 33; break;
                case 93: key = 3; break;
                case 94: key = 52; break;
                case 95: key = 2; break;
                case 96: key = 44; break;
                case 97: key = 189; break;
                case 98: key = 145; break;
                case 99: key = 159; break;
                case 100: key = 109; break;
                case 101: key = 4; break;
                case 102: key = 7; break;
                case 103: key = 20; break;
                case 104: key = 134; break;
                case 105: key = 53; break;
                case 106: key = 80; break;
                case 107: key = 128; break;
                case 108: key = 87; break;
                case 109: key = 201; break;
                case 110: key = 204; break;
                case 111: key = 245; break;
                case 112: key = 84; break;
                case 113: key = 21; break;
                case 114: key = 223; break;
                case 115: key = 174; break;
                case 116: key = 146; break;
                case 117: key = 113; break;
                case 118: key = 186; break;
                case 119: key = 104; break;
                case 120: key = 179; break;
                case 121: key = 131; break;
                case 122: key = 11; break;
                case 123: key = 232; break;
                case 124: key = 197; break;
                case 125: key = 173; break;
                case 126: key = 177; break;
                case 127: key = 236; break;
                case 128: key = 133; break;
                case 129: key = 138; break;
                case 130: key = 206; break;
                case 131: key = 221; break;
                case 132: key = 215; break;
                case 133: key = 255; break;
                case 134: key = 172; break;
                case 135: key = 50; break;
                case 136: key = 48; break;
                case 137: key = 193; break;
                case 138: key = 88; break;
                case 139: key = 185; break;
                case 140: key = 36; break;
                case 141: key = 103; break;
                case 142: key = 230; break;
                case 143: key = 195; break;
                case 144: key = 121; break;
                case 145: key = 28; break;
                case 146: key = 234; break;
                case 147: key = 192; break;
                case 148: key = 227; break;
                case 149: key = 15; break;
                case 150: key = 91; break;
                case 151: key = 152; break;
                case 152: key = 81; break;
                case 153: key = 240; break;
                case 154: key = 250; break;
                case 155: key = 95; break;
                case 156: key = 164; break;
                case 157: key = 248; break;
                case 158: key = 127; break;
                case 159: key = 153; break;
                case 160: key = 158; break;
                case 161: key = 16; break;
                case 162: key = 118; break;
                case 163: key = 89; break;
                case 164: key = 40; break;
                case 165: key = 203; break;
                case 166: key = 97; break;
                case 167: key = 68; break;
                case 168: key = 105; break;
                case 169: key = 165; break;
                case 170: key = 187; break;
                case 171: key = 224; break;
                case 172: key = 54; break;
                case 173: key = 122; break;
                case 174: key = 99; break;
                case 175: key = 120; break;
                case 176: key = 229; break;
                case 177: key = 43; break;
                case 178: key = 35; break;
                case 179: key = 49; break;
                case 180: key = 190; break;
                case 181: key = 210; break;
                case 182: key = 94; break;
                case 183: key = 116; break;
                case 184: key = 129; break;
                case 185: key = 117; break;
                case 186: key = 46; break;
                case 187: key = 220; break;
                case 188: key = 149; break;
                case 189: key = 72; break;
                case 190: key = 31; break;
                case 191: key = 167; break;
                case 192: key = 45; break;
                case 193: key = 226; break;
                case 194: key = 17; break;
                case 195: key = 58; break;
                case 196: key = 112; break;
                case 197: key = 242; break;
                case 198: key = 32; break;
                case 199: key = 207; break;
                case 200: key = 162; break;
                case 201: key = 79; break;
                case 202: key = 222; break;
                case 203: key = 142; break;
                case 204: key = 12; break;
                case 205: key = 108; break;
                case 206: key = 25; break;
                case 207: key = 219; break;
                case 208: key = 6; break;
                case 209: key = 130; break;
                case 210: key = 77; break;
                case 211: key = 0; break;
                case 212: key = 75; break;
                case 213: key = 225; break;
                case 214: key = 209; break;
                case 215: key = 216; break;
                case 216: key = 228; break;
                case 217: key = 5; break;
                case 218: key = 175; break;
                case 219: key = 70; break;
                case 220: key = 30; break;
                case 221: key = 59; break;
                case 222: key = 188; break;
                case 223: key = 51; break;
                case 224: key = 199; break;
                case 225: key = 96; break;
                case 226: key = 143; break;
                case 227: key = 212; break;
                case 228: key = 156; break;
                case 229: key = 205; break;
                case 230: key = 69; break;
                case 231: key = 148; break;
                case 232: key = 37; break;
                case 233: key = 136; break;
                case 234: key = 233; break;
                case 235: key = 14; break;
                case 236: key = 42; break;
                case 237: key = 163; break;
                case 238: key = 171; break;
                case 239: key = 238; break;
                case 240: key = 18; break;
                case 241: key = 168; break;
                case 242: key = 66; break;
                case 243: key = 196; break;
                case 244: key = 178; break;
                case 245: key = 170; break;
                case 246: key = 47; break;
                case 247: key = 38; break;
                case 248: key = 29; break;
                case 249: key = 13; break;
                case 250: key = 107; break;
                case 251: key = 100; break;
                case 252: key = 180; break;
                case 253: key = 114; break;
                case 254: key = 106; break;
                default: key = 115; break;
            }
            int key1 = key;
            int m = k3 ^ k4;
            // Each of the two running states is one byte of k3 ^ k4 minus the base key, wrapped
            // into 0..255. For example, a low byte of 16 with a base key of 40 gives 16 - 40 =
            // -24, then 232.
            int s0 = (((m) & 0xFF) - key1);
            if (s0 < 0) s0 += 256;
            int s1 = (((((m) & 0xFFFF) >>> 8)) - key1);
            if (s1 < 0) s1 += 256;
            // Even positions use s0 and odd positions use s1. Each state rotates left by 5 within
            // 8 bits and then mixes in the decoded char just produced, so decoding must run front
            // to back. XOR with a 0..255 state only changes the low byte of each char.
            for (int i = 0; i < a.length; i++) {
                int s = (i & 1);
                char c = a[i];
                if (s == 0) {
                    a[i] = (char) (c ^ s0);
                    s0 = (((s0 << 5 | s0 >>> 3)) ^ a[i]) & 255;
                } else {
                    a[i] = (char) (c ^ s1);
                    s1 = (((s1 << 5 | s1 >>> 3)) ^ a[i]) & 255;
                }
            }
            // Interning makes equal decoded strings share a single instance.
            decoded[k1] = new String(a).intern();
        }
        return decoded[k1];
    }
}
