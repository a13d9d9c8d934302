/*
 * Turns packed long keys into reflective Class, Field and Method objects and keeps each result in
 * a static slot table. fillTables fills the 599 cache slots with strings that decodeString
 * recovers from the encoded table. Five of those slots instead get a primitive Class, with a ready
 * descriptor in decodedStrings. A resolve call unpacks its key in resolveString into a slot number
 * and a six-part XOR key, and decodes that slot's string into decodedStrings once. It then parses
 * that descriptor, loads or searches the named types and overwrites the slot with the object it
 * finds. fillTables must run before any resolve call, and the packArgs overloads box values into
 * Object arrays.
 */
package app.reflect;

import com.intellij.ide.t.L.ro;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Holds two static lookup tables that fillTables fills. The cache table mixes decoded entries with
 * primitive Class objects. The decodedStrings table gets a value only at the slots where cache
 * holds a primitive class, so for any index one of the two tables says what that slot stands for.
 */
// Resolves classes, fields and methods from encoded descriptors and caches the results.
public class ReflectionLookup {

    /**
     * fillTables writes indices 0 through 598, so this array needs at least 599 slots. If it is
     * shorter, an ArrayIndexOutOfBoundsException stops the fill partway. The slots written before
     * the failing index keep their new values and the rest stay as they were.
     */
    // Per-slot cache: holds a String until the slot is resolved, then the resolved Class, Field or Method.
    private static final Object[] cache;
    /**
     * Only indices 3, 7, 8, 9 and 13 are written here, so this array needs at least 14 slots.
     * Every other slot keeps whatever it held before, which is null for a freshly allocated array.
     */
    // Per-slot descriptors used to resolve classes, fields and methods.
    private static final String[] decodedStrings;
    /**
     * Source table for decodeString, indexed by a 16-bit value, so its 65536 length covers every
     * index the & 65535 mask there can produce. Any entry decodeString is asked for must be a
     * non-null, non-empty String, because it calls toCharArray on it and reads the first char to
     * choose the byte key.
     */
    private static final String[] encoded;
    /**
     * Memo of decodeString results, parallel to encoded and indexed the same way. An entry is set
     * once and then returned for every later call that masks to the same index, whatever that
     * call's other arguments are.
     */
    private static final String[] decoded;

    static {
        // 599 slots match the highest index fillTables writes, 598. decodedStrings gets the same
        // length, so any slot number that passes the bounds check on one table also passes it on
        // the other in resolveString.
        cache = new Object[599];
        decodedStrings = new String[599];
        // Both 65536-slot tables are sized to 2^16, the exact range of the index decodeString
        // derives with & 65535, so that lookup can never fall outside them.
        encoded = new String[65536];
        decoded = new String[65536];
    }

    // Decodes the encoded string at the index packed into the arguments, stores it and returns that index.
    private static int resolveString(long encoded, long key) {
        // The key shifted left by 48 (its low 16 bits landing in bits 48-63) is ORed with the key
        // itself and the result is XORed into encoded. With key 0, which every resolveClass call
        // in this class passes, mixed is simply encoded. With key 1 the mask is bit 48 plus bit 0.
        // Bit 48 is bit 2 of the slot number below, so the slot moves by 4, and bit 0 flips the
        // lowest bit of the last key group.
        long mixed = encoded ^ (key << 48 | key);
        // The slot number is the top 18 bits of mixed, taken with an unsigned shift so it is never
        // negative and lies between 0 and 262143. Only values below 599 fit the tables. A mixed
        // value of 5L << 46 gives slot 5, while anything from 599L << 46 up, including every
        // negative mixed value, throws ArrayIndexOutOfBoundsException on the next line.
        int index = (int) (mixed >>> 46);
        // A non-null descriptor means this slot was already decoded, or was seeded by fillTables
        // beside a primitive Class. The method then returns at once without reading cache, so
        // later calls for a decoded slot cost one array read.
        final String result = decodedStrings[index];
        if (result != null) return index;
        // Past this point the slot has no descriptor. A cache entry that is not a String is null
        // for a slot fillTables never filled, or is a Class, Field or Method. Such an entry leaves
        // decodedStrings empty and the slot is returned as it is. The resolvers then cast that
        // entry directly, so a null slot makes them return null.
        final Object cached = cache[index];
        if (!(cached instanceof String)) return index;
        final int keyOffset;
        // Bits 42-47 of mixed, six bits from 0 to 63, choose a keyOffset from this fixed table,
        // with 63 falling to the default; selector 5, for example, gives 31. These bits overlap
        // the slot number, whose two lowest bits are mixed bits 46 and 47, so a different slot can
        // also mean a different offset. Below bit 42 lie the six 7-bit key groups read next.
        switch ((int) ((mixed >>> 42) & 0x3F)) {
            case 0: keyOffset = 34; break;
            case 1: keyOffset = 55; break;
            case 2: keyOffset = 27; break;
            case 3: keyOffset = 16; break;
            case 4: keyOffset = 37; break;
            case 5: keyOffset = 31; break;
            case 6: keyOffset = 7; break;
            case 7: keyOffset = 28; break;
            case 8: keyOffset = 36; break;
            case 9: keyOffset = 0; break;
            case 10: keyOffset = 35; break;
            case 11: keyOffset = 17; break;
            case 12: keyOffset = 12; break;
            case 13: keyOffset = 9; break;
            case 14: keyOffset = 15; break;
            case 15: keyOffset = 45; break;
            case 16: keyOffset = 25; break;
            case 17: keyOffset = 19; break;
            case 18: keyOffset = 57; break;
            case 19: keyOffset = 1; break;
            case 20: keyOffset = 43; break;
            case 21: keyOffset = 38; break;
            case 22: keyOffset = 30; break;
            case 23: keyOffset = 51; break;
            case 24: keyOffset = 4; break;
            case 25: keyOffset = 48; break;
            case 26: keyOffset = 40; break;
            case 27: keyOffset = 50; break;
            case 28: keyOffset = 63; break;
            case 29: keyOffset = 3; break;
            case 30: keyOffset = 20; break;
            case 31: keyOffset = 62; break;
            case 32: keyOffset = 11; break;
            case 33: keyOffset = 22; break;
            case 34: keyOffset = 42; break;
            case 35: keyOffset = 10; break;
            case 36: keyOffset = 52; break;
            case 37: keyOffset = 8; break;
            case 38: keyOffset = 29; break;
            case 39: keyOffset = 26; break;
            case 40: keyOffset = 46; break;
            case 41: keyOffset = 21; break;
            case 42: keyOffset = 18; break;
            case 43: keyOffset = 61; break;
            case 44: keyOffset = 5; break;
            case 45: keyOffset = 44; break;
            case 46: keyOffset = 49; break;
            case 47: keyOffset = 32; break;
            case 48: keyOffset = 23; break;
            case 49: keyOffset = 59; break;
            case 50: keyOffset = 58; break;
            case 51: keyOffset = 24; break;
            case 52: keyOffset = 47; break;
            case 53: keyOffset = 54; break;
            case 54: keyOffset = 41; break;
            case 55: keyOffset = 60; break;
            case 56: keyOffset = 6; break;
            case 57: keyOffset = 56; break;
            case 58: keyOffset = 14; break;
            case 59: keyOffset = 33; break;
            case 60: keyOffset = 2; break;
            case 61: keyOffset = 13; break;
            case 62: keyOffset = 53; break;
            default: keyOffset = 39;break;
        }
        // Each key is one 7-bit group of mixed minus keyOffset, wrapped into 0-127; group 0 is
        // bits 35-41 and group 5 is bits 0-6. With keyOffset 34 (selector 0), a group holding 40
        // gives key 6. A group holding 10 gives 10 - 34 = -24, plus 128 = 104. A group holding
        // exactly 34 gives key 0.
        final int[] keys = new int[6];
        for (int i = 0; i < 6; i++) {
            int k = (int) ((mixed >>> (7 * (5 - i))) & 0x7f) - keyOffset;
            if (k < 0) k += 128;
            keys[i] = k;
        }
        // Works on a copy of the slot's String, so cache keeps it unchanged until a resolver
        // replaces the slot with a reflective object. Character i is XORed with key i mod 6, so
        // the keys repeat every six characters. As every key is below 128, only the low seven bits
        // of each char can change; for example 0x61 with key 6 becomes 0x67.
        final char[] chars = ((String) cached).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int k = keys[i % keys.length];
            // The first zero key met ends the loop and leaves that character and all after it as
            // stored. With keys 6, 104, 0, 9, 9, 9, only characters 0 and 1 are XORed, however
            // long the string is. A zero first key leaves the whole string unchanged.
            if (k == 0) break;
            chars[i] ^= k;
        }
        // Only decodedStrings is written, so the slot now has its original String in cache and its
        // descriptor here. That String in cache is what tells resolveClass, resolveField and
        // resolveMethod that the slot still needs resolving.
        decodedStrings[index] = new String(chars);
        return index;
    }


    // Fills the lookup tables with decoded entries and primitive types, keyed by the given seed.
    private static void fillTables(long seed) {
        // The seed is XORed with a long obtained through ro. Every call below passes only (int)
        // derivedSeed, and decodeString uses only the low 16 bits of that argument, both for the
        // memo index and for its two starting byte keys. Two seeds whose mixed values agree in
        // those 16 bits therefore produce the same strings.
        long derivedSeed = seed ^ ro.a(3309197167606719758L, 5890279574666387628L, null).a(23702480822923L);
        // Each ordinary slot receives the decoded String as its unresolved entry, and
        // resolveString later applies its own XOR to this String to get the descriptor, so a slot
        // is encoded in two layers. The first argument steers which encoded entry is read, while
        // the second only feeds the byte keys.
        cache[0] = decodeString(-1626661567, 1626659704, (int)derivedSeed);
        cache[1] = decodeString(-1626661568, 1626643661, (int)derivedSeed);
        cache[2] = decodeString(-1626661565, 1626657300, (int)derivedSeed);
        // Primitive and void types are seeded as Class objects because Class.forName cannot load
        // them by name. Writing the descriptor into decodedStrings at the same index makes
        // resolveString return early. As cache then holds a Class rather than a String,
        // resolveClass hands long.class back through its final cast.
        cache[3] = long.class;
        decodedStrings[3] = decodeString(-1626661566, 1626643146, (int)derivedSeed);
        cache[4] = decodeString(-1626661563, 1626655845, (int)derivedSeed);
        cache[5] = decodeString(-1626661564, -1626662513, (int)derivedSeed);
        cache[6] = decodeString(-1626661561, -1626638114, (int)derivedSeed);
        // char.class is stored the same way as slot 3, with its descriptor beside it, so the slot
        // is never treated as an unresolved String.
        cache[7] = char.class;
        decodedStrings[7] = decodeString(-1626661562, -1626663461, (int)derivedSeed);
        // boolean.class is seeded the same way, so a descriptor that names slot 8 as a field or
        // parameter type matches boolean members by Class identity.
        cache[8] = boolean.class;
        decodedStrings[8] = decodeString(-1626661559, -1626656077, (int)derivedSeed);
        // int.class follows the same scheme. Asking Class.forName for "int" would throw
        // ClassNotFoundException, which resolveClass would turn into a RuntimeException.
        cache[9] = int.class;
        decodedStrings[9] = decodeString(-1626661560, 1626654329, (int)derivedSeed);
        cache[10] = decodeString(-1626661557, -1626651593, (int)derivedSeed);
        cache[11] = decodeString(-1626661558, -1626647043, (int)derivedSeed);
        cache[12] = decodeString(-1626661555, 1626641955, (int)derivedSeed);
        // void.class is stored the same way. A method descriptor that names slot 13 as its return
        // type therefore matches methods declared void, since Method.getReturnType yields
        // void.class for them.
        cache[13] = void.class;
        decodedStrings[13] = decodeString(-1626661556, 1626654584, (int)derivedSeed);
        // From here to the end, each slot holds only an encoded String built by the same scheme.
        // Each call is independent of the others except through decodeString's memo, so two calls
        // that land on the same memo index receive the very same String.
        cache[14] = decodeString(-1626661553, -1626663882, (int)derivedSeed);
        cache[15] = decodeString(-1626661554, -1626665667, (int)derivedSeed);
        cache[16] = decodeString(-1626661551, 1626661142, (int)derivedSeed);
        cache[17] = decodeString(-1626661552, 1626646478, (int)derivedSeed);
        cache[18] = decodeString(-1626661549, -1626667392, (int)derivedSeed);
        cache[19] = decodeString(-1626661550, -1626636996, (int)derivedSeed);
        cache[20] = decodeString(-1626661547, 1626657422, (int)derivedSeed);
        cache[21] = decodeString(-1626661548, 1626651113, (int)derivedSeed);
        cache[22] = decodeString(-1626661545, -1626652454, (int)derivedSeed);
        cache[23] = decodeString(-1626661546, 1626666239, (int)derivedSeed);
        cache[24] = decodeString(-1626661543, -1626668757, (int)derivedSeed);
        cache[25] = decodeString(-1626661544, 1626668411, (int)derivedSeed);
        cache[26] = decodeString(-1626661541, 1626640700, (int)derivedSeed);
        cache[27] = decodeString(-1626661542, -1626668625, (int)derivedSeed);
        cache[28] = decodeString(-1626661539, -1626655219, (int)derivedSeed);
        cache[29] = decodeString(-1626661540, 1626668281, (int)derivedSeed);
        cache[30] = decodeString(-1626661537, 1626640309, (int)derivedSeed);
        cache[31] = decodeString(-1626661538, -1626644846, (int)derivedSeed);
        cache[32] = decodeString(-1626661535, -1626667992, (int)derivedSeed);
        cache[33] = decodeString(-1626661536, 1626653148, (int)derivedSeed);
        cache[34] = decodeString(-1626661533, 1626653934, (int)derivedSeed);
        cache[35] = decodeString(-1626661534, 1626662072, (int)derivedSeed);
        cache[36] = decodeString(-1626661531, -1626638438, (int)derivedSeed);
        cache[37] = decodeString(-1626661532, -1626665601, (int)derivedSeed);
        cache[38] = decodeString(-1626661529, -1626665117, (int)derivedSeed);
        cache[39] = decodeString(-1626661530, -1626660623, (int)derivedSeed);
        cache[40] = decodeString(-1626661527, -1626655735, (int)derivedSeed);
        cache[41] = decodeString(-1626661528, -1626639745, (int)derivedSeed);
        cache[42] = decodeString(-1626661525, -1626660607, (int)derivedSeed);
        cache[43] = decodeString(-1626661526, -1626650694, (int)derivedSeed);
        cache[44] = decodeString(-1626661523, -1626667173, (int)derivedSeed);
        cache[45] = decodeString(-1626661524, 1626661582, (int)derivedSeed);
        cache[46] = decodeString(-1626661521, 1626655300, (int)derivedSeed);
        cache[47] = decodeString(-1626661522, 1626655625, (int)derivedSeed);
        cache[48] = decodeString(-1626661519, -1626663189, (int)derivedSeed);
        cache[49] = decodeString(-1626661520, -1626657644, (int)derivedSeed);
        cache[50] = decodeString(-1626661517, -1626660503, (int)derivedSeed);
        cache[51] = decodeString(-1626661518, 1626655917, (int)derivedSeed);
        cache[52] = decodeString(-1626661515, 1626643762, (int)derivedSeed);
        cache[53] = decodeString(-1626661516, -1626667883, (int)derivedSeed);
        cache[54] = decodeString(-1626661513, -1626641872, (int)derivedSeed);
        cache[55] = decodeString(-1626661514, 1626663452, (int)derivedSeed);
        cache[56] = decodeString(-1626661511, -1626648410, (int)derivedSeed);
        cache[57] = decodeString(-1626661512, 1626664155, (int)derivedSeed);
        cache[58] = decodeString(-1626661509, 1626668133, (int)derivedSeed);
        cache[59] = decodeString(-1626661510, -1626641549, (int)derivedSeed);
        cache[60] = decodeString(-1626661507, 1626667534, (int)derivedSeed);
        cache[61] = decodeString(-1626661508, 1626646130, (int)derivedSeed);
        cache[62] = decodeString(-1626661505, 1626662693, (int)derivedSeed);
        cache[63] = decodeString(-1626661506, 1626642336, (int)derivedSeed);
        cache[64] = decodeString(-1626661631, -1626656650, (int)derivedSeed);
        cache[65] = decodeString(-1626661632, 1626636829, (int)derivedSeed);
        cache[66] = decodeString(-1626661629, 1626663243, (int)derivedSeed);
        cache[67] = decodeString(-1626661630, -1626662152, (int)derivedSeed);
        cache[68] = decodeString(-1626661627, 1626638609, (int)derivedSeed);
        cache[69] = decodeString(-1626661628, 1626639893, (int)derivedSeed);
        cache[70] = decodeString(-1626661625, -1626661503, (int)derivedSeed);
        cache[71] = decodeString(-1626661626, -1626641108, (int)derivedSeed);
        cache[72] = decodeString(-1626661623, -1626657207, (int)derivedSeed);
        cache[73] = decodeString(-1626661624, 1626668458, (int)derivedSeed);
        cache[74] = decodeString(-1626661621, 1626665153, (int)derivedSeed);
        cache[75] = decodeString(-1626661622, -1626661607, (int)derivedSeed);
        cache[76] = decodeString(-1626661619, 1626643764, (int)derivedSeed);
        cache[77] = decodeString(-1626661620, 1626667651, (int)derivedSeed);
        cache[78] = decodeString(-1626661617, -1626646670, (int)derivedSeed);
        cache[79] = decodeString(-1626661618, -1626637575, (int)derivedSeed);
        cache[80] = decodeString(-1626661615, -1626645902, (int)derivedSeed);
        cache[81] = decodeString(-1626661616, -1626658809, (int)derivedSeed);
        cache[82] = decodeString(-1626661613, -1626648528, (int)derivedSeed);
        cache[83] = decodeString(-1626661614, -1626639799, (int)derivedSeed);
        cache[84] = decodeString(-1626661611, 1626666343, (int)derivedSeed);
        cache[85] = decodeString(-1626661612, -1626641111, (int)derivedSeed);
        cache[86] = decodeString(-1626661609, -1626649141, (int)derivedSeed);
        cache[87] = decodeString(-1626661610, 1626637706, (int)derivedSeed);
        cache[88] = decodeString(-1626661607, -1626665445, (int)derivedSeed);
        cache[89] = decodeString(-1626661608, -1626655915, (int)derivedSeed);
        cache[90] = decodeString(-1626661605, -1626664855, (int)derivedSeed);
        cache[91] = decodeString(-1626661606, 1626666895, (int)derivedSeed);
        cache[92] = decodeString(-1626661603, 1626663563, (int)derivedSeed);
        cache[93] = decodeString(-1626661604, 1626657401, (int)derivedSeed);
        cache[94] = decodeString(-1626661601, -1626649815, (int)derivedSeed);
        cache[95] = decodeString(-1626661602, 1626638552, (int)derivedSeed);
        cache[96] = decodeString(-1626661599, -1626662502, (int)derivedSeed);
        cache[97] = decodeString(-1626661600, -1626660893, (int)derivedSeed);
        cache[98] = decodeString(-1626661597, -1626647005, (int)derivedSeed);
        cache[99] = decodeString(-1626661598, -1626664331, (int)derivedSeed);
        cache[100] = decodeString(-1626661595, -1626638681, (int)derivedSeed);
        cache[101] = decodeString(-1626661596, 1626655247, (int)derivedSeed);
        cache[102] = decodeString(-1626661593, 1626668434, (int)derivedSeed);
        cache[103] = decodeString(-1626661594, -1626655066, (int)derivedSeed);
        cache[104] = decodeString(-1626661591, 1626653704, (int)derivedSeed);
        cache[105] = decodeString(-1626661592, 1626641820, (int)derivedSeed);
        cache[106] = decodeString(-1626661589, 1626637446, (int)derivedSeed);
        cache[107] = decodeString(-1626661590, -1626668416, (int)derivedSeed);
        cache[108] = decodeString(-1626661587, 1626647660, (int)derivedSeed);
        cache[109] = decodeString(-1626661588, 1626643590, (int)derivedSeed);
        cache[110] = decodeString(-1626661585, 1626655943, (int)derivedSeed);
        cache[111] = decodeString(-1626661586, 1626650727, (int)derivedSeed);
        cache[112] = decodeString(-1626661583, 1626668621, (int)derivedSeed);
        cache[113] = decodeString(-1626661584, -1626638231, (int)derivedSeed);
        cache[114] = decodeString(-1626661581, 1626663759, (int)derivedSeed);
        cache[115] = decodeString(-1626661582, 1626641569, (int)derivedSeed);
        cache[116] = decodeString(-1626661579, 1626649894, (int)derivedSeed);
        cache[117] = decodeString(-1626661580, 1626665189, (int)derivedSeed);
        cache[118] = decodeString(-1626661577, -1626668884, (int)derivedSeed);
        cache[119] = decodeString(-1626661578, 1626646414, (int)derivedSeed);
        cache[120] = decodeString(-1626661575, -1626660305, (int)derivedSeed);
        cache[121] = decodeString(-1626661576, -1626636305, (int)derivedSeed);
        cache[122] = decodeString(-1626661573, -1626648579, (int)derivedSeed);
        cache[123] = decodeString(-1626661574, 1626644960, (int)derivedSeed);
        cache[124] = decodeString(-1626661571, -1626645613, (int)derivedSeed);
        cache[125] = decodeString(-1626661572, 1626645058, (int)derivedSeed);
        cache[126] = decodeString(-1626661569, 1626646471, (int)derivedSeed);
        cache[127] = decodeString(-1626661570, 1626650965, (int)derivedSeed);
        cache[128] = decodeString(-1626661439, -1626645245, (int)derivedSeed);
        cache[129] = decodeString(-1626661440, 1626652136, (int)derivedSeed);
        cache[130] = decodeString(-1626661437, 1626638706, (int)derivedSeed);
        cache[131] = decodeString(-1626661438, -1626668513, (int)derivedSeed);
        cache[132] = decodeString(-1626661435, 1626668019, (int)derivedSeed);
        cache[133] = decodeString(-1626661436, 1626653713, (int)derivedSeed);
        cache[134] = decodeString(-1626661433, -1626668663, (int)derivedSeed);
        cache[135] = decodeString(-1626661434, -1626642921, (int)derivedSeed);
        cache[136] = decodeString(-1626661431, 1626657965, (int)derivedSeed);
        cache[137] = decodeString(-1626661432, -1626657784, (int)derivedSeed);
        cache[138] = decodeString(-1626661429, -1626645540, (int)derivedSeed);
        cache[139] = decodeString(-1626661430, -1626657948, (int)derivedSeed);
        cache[140] = decodeString(-1626661427, -1626657951, (int)derivedSeed);
        cache[141] = decodeString(-1626661428, -1626647324, (int)derivedSeed);
        cache[142] = decodeString(-1626661425, 1626644164, (int)derivedSeed);
        cache[143] = decodeString(-1626661426, -1626656371, (int)derivedSeed);
        cache[144] = decodeString(-1626661423, -1626659521, (int)derivedSeed);
        cache[145] = decodeString(-1626661424, 1626639379, (int)derivedSeed);
        cache[146] = decodeString(-1626661421, -1626647424, (int)derivedSeed);
        cache[147] = decodeString(-1626661422, 1626641796, (int)derivedSeed);
        cache[148] = decodeString(-1626661419, -1626652255, (int)derivedSeed);
        cache[149] = decodeString(-1626661420, -1626645357, (int)derivedSeed);
        cache[150] = decodeString(-1626661417, -1626649073, (int)derivedSeed);
        cache[151] = decodeString(-1626661418, 1626649434, (int)derivedSeed);
        cache[152] = decodeString(-1626661415, -1626652856, (int)derivedSeed);
        cache[153] = decodeString(-1626661416, 1626668039, (int)derivedSeed);
        cache[154] = decodeString(-1626661413, 1626662244, (int)derivedSeed);
        cache[155] = decodeString(-1626661414, 1626645177, (int)derivedSeed);
        cache[156] = decodeString(-1626661411, -1626664142, (int)derivedSeed);
        cache[157] = decodeString(-1626661412, -1626650453, (int)derivedSeed);
        cache[158] = decodeString(-1626661409, 1626651068, (int)derivedSeed);
        cache[159] = decodeString(-1626661410, -1626658890, (int)derivedSeed);
        cache[160] = decodeString(-1626661407, -1626659598, (int)derivedSeed);
        cache[161] = decodeString(-1626661408, 1626665486, (int)derivedSeed);
        cache[162] = decodeString(-1626661405, -1626646413, (int)derivedSeed);
        cache[163] = decodeString(-1626661406, 1626664573, (int)derivedSeed);
        cache[164] = decodeString(-1626661403, -1626659877, (int)derivedSeed);
        cache[165] = decodeString(-1626661404, 1626653349, (int)derivedSeed);
        cache[166] = decodeString(-1626661401, -1626654264, (int)derivedSeed);
        cache[167] = decodeString(-1626661402, 1626638574, (int)derivedSeed);
        cache[168] = decodeString(-1626661399, -1626644508, (int)derivedSeed);
        cache[169] = decodeString(-1626661400, 1626666603, (int)derivedSeed);
        cache[170] = decodeString(-1626661397, 1626661226, (int)derivedSeed);
        cache[171] = decodeString(-1626661398, 1626646575, (int)derivedSeed);
        cache[172] = decodeString(-1626661395, 1626649011, (int)derivedSeed);
        cache[173] = decodeString(-1626661396, -1626666881, (int)derivedSeed);
        cache[174] = decodeString(-1626661393, 1626643460, (int)derivedSeed);
        cache[175] = decodeString(-1626661394, -1626642845, (int)derivedSeed);
        cache[176] = decodeString(-1626661391, 1626653123, (int)derivedSeed);
        cache[177] = decodeString(-1626661392, -1626655316, (int)derivedSeed);
        cache[178] = decodeString(-1626661389, -1626663313, (int)derivedSeed);
        cache[179] = decodeString(-1626661390, 1626655479, (int)derivedSeed);
        cache[180] = decodeString(-1626661387, 1626667814, (int)derivedSeed);
        cache[181] = decodeString(-1626661388, 1626659697, (int)derivedSeed);
        cache[182] = decodeString(-1626661385, -1626660430, (int)derivedSeed);
        cache[183] = decodeString(-1626661386, -1626664734, (int)derivedSeed);
        cache[184] = decodeString(-1626661383, -1626667252, (int)derivedSeed);
        cache[185] = decodeString(-1626661384, 1626660495, (int)derivedSeed);
        cache[186] = decodeString(-1626661381, -1626639930, (int)derivedSeed);
        cache[187] = decodeString(-1626661382, 1626639644, (int)derivedSeed);
        cache[188] = decodeString(-1626661379, -1626640063, (int)derivedSeed);
        cache[189] = decodeString(-1626661380, 1626656125, (int)derivedSeed);
        cache[190] = decodeString(-1626661377, -1626643313, (int)derivedSeed);
        cache[191] = decodeString(-1626661378, -1626637553, (int)derivedSeed);
        cache[192] = decodeString(-1626661503, 1626665847, (int)derivedSeed);
        cache[193] = decodeString(-1626661504, -1626665995, (int)derivedSeed);
        cache[194] = decodeString(-1626661501, -1626641841, (int)derivedSeed);
        cache[195] = decodeString(-1626661502, 1626649040, (int)derivedSeed);
        cache[196] = decodeString(-1626661499, -1626659363, (int)derivedSeed);
        cache[197] = decodeString(-1626661500, 1626641711, (int)derivedSeed);
        cache[198] = decodeString(-1626661497, 1626651753, (int)derivedSeed);
        cache[199] = decodeString(-1626661498, -1626664717, (int)derivedSeed);
        cache[200] = decodeString(-1626661495, 1626648552, (int)derivedSeed);
        cache[201] = decodeString(-1626661496, -1626658198, (int)derivedSeed);
        cache[202] = decodeString(-1626661493, 1626642891, (int)derivedSeed);
        cache[203] = decodeString(-1626661494, 1626657610, (int)derivedSeed);
        cache[204] = decodeString(-1626661491, -1626662299, (int)derivedSeed);
        cache[205] = decodeString(-1626661492, 1626659646, (int)derivedSeed);
        cache[206] = decodeString(-1626661489, 1626654813, (int)derivedSeed);
        cache[207] = decodeString(-1626661490, -1626665349, (int)derivedSeed);
        cache[208] = decodeString(-1626661487, 1626665536, (int)derivedSeed);
        cache[209] = decodeString(-1626661488, 1626655471, (int)derivedSeed);
        cache[210] = decodeString(-1626661485, -1626655059, (int)derivedSeed);
        cache[211] = decodeString(-1626661486, -1626644359, (int)derivedSeed);
        cache[212] = decodeString(-1626661483, -1626654387, (int)derivedSeed);
        cache[213] = decodeString(-1626661484, 1626656622, (int)derivedSeed);
        cache[214] = decodeString(-1626661481, -1626663306, (int)derivedSeed);
        cache[215] = decodeString(-1626661482, 1626644246, (int)derivedSeed);
        cache[216] = decodeString(-1626661479, -1626642822, (int)derivedSeed);
        cache[217] = decodeString(-1626661480, 1626648146, (int)derivedSeed);
        cache[218] = decodeString(-1626661477, 1626641457, (int)derivedSeed);
        cache[219] = decodeString(-1626661478, -1626659199, (int)derivedSeed);
        cache[220] = decodeString(-1626661475, 1626643182, (int)derivedSeed);
        cache[221] = decodeString(-1626661476, -1626645434, (int)derivedSeed);
        cache[222] = decodeString(-1626661473, 1626661220, (int)derivedSeed);
        cache[223] = decodeString(-1626661474, 1626644396, (int)derivedSeed);
        cache[224] = decodeString(-1626661471, 1626638536, (int)derivedSeed);
        cache[225] = decodeString(-1626661472, -1626655044, (int)derivedSeed);
        cache[226] = decodeString(-1626661469, -1626662891, (int)derivedSeed);
        cache[227] = decodeString(-1626661470, 1626646349, (int)derivedSeed);
        cache[228] = decodeString(-1626661467, -1626657528, (int)derivedSeed);
        cache[229] = decodeString(-1626661468, 1626648767, (int)derivedSeed);
        cache[230] = decodeString(-1626661465, 1626652659, (int)derivedSeed);
        cache[231] = decodeString(-1626661466, -1626665565, (int)derivedSeed);
        cache[232] = decodeString(-1626661463, 1626647712, (int)derivedSeed);
        cache[233] = decodeString(-1626661464, 1626647966, (int)derivedSeed);
        cache[234] = decodeString(-1626661461, -1626641315, (int)derivedSeed);
        cache[235] = decodeString(-1626661462, 1626666774, (int)derivedSeed);
        cache[236] = decodeString(-1626661459, 1626649348, (int)derivedSeed);
        cache[237] = decodeString(-1626661460, -1626665521, (int)derivedSeed);
        cache[238] = decodeString(-1626661457, -1626640004, (int)derivedSeed);
        cache[239] = decodeString(-1626661458, -1626652437, (int)derivedSeed);
        cache[240] = decodeString(-1626661455, -1626636880, (int)derivedSeed);
        cache[241] = decodeString(-1626661456, 1626650062, (int)derivedSeed);
        cache[242] = decodeString(-1626661453, -1626637323, (int)derivedSeed);
        cache[243] = decodeString(-1626661454, -1626652047, (int)derivedSeed);
        cache[244] = decodeString(-1626661451, -1626638883, (int)derivedSeed);
        cache[245] = decodeString(-1626661452, -1626648913, (int)derivedSeed);
        cache[246] = decodeString(-1626661449, -1626637635, (int)derivedSeed);
        cache[247] = decodeString(-1626661450, -1626648448, (int)derivedSeed);
        cache[248] = decodeString(-1626661447, -1626642923, (int)derivedSeed);
        cache[249] = decodeString(-1626661448, -1626641756, (int)derivedSeed);
        cache[250] = decodeString(-1626661445, 1626659827, (int)derivedSeed);
        cache[251] = decodeString(-1626661446, 1626656573, (int)derivedSeed);
        cache[252] = decodeString(-1626661443, -1626651289, (int)derivedSeed);
        cache[253] = decodeString(-1626661444, -1626666476, (int)derivedSeed);
        cache[254] = decodeString(-1626661441, 1626656075, (int)derivedSeed);
        cache[255] = decodeString(-1626661442, -1626658362, (int)derivedSeed);
        cache[256] = decodeString(-1626661823, -1626651168, (int)derivedSeed);
        cache[257] = decodeString(-1626661824, 1626656357, (int)derivedSeed);
        cache[258] = decodeString(-1626661821, -1626660209, (int)derivedSeed);
        cache[259] = decodeString(-1626661822, 1626645303, (int)derivedSeed);
        cache[260] = decodeString(-1626661819, -1626657563, (int)derivedSeed);
        cache[261] = decodeString(-1626661820, -1626655347, (int)derivedSeed);
        cache[262] = decodeString(-1626661817, 1626666425, (int)derivedSeed);
        cache[263] = decodeString(-1626661818, -1626649276, (int)derivedSeed);
        cache[264] = decodeString(-1626661815, 1626657499, (int)derivedSeed);
        cache[265] = decodeString(-1626661816, -1626652888, (int)derivedSeed);
        cache[266] = decodeString(-1626661813, 1626638480, (int)derivedSeed);
        cache[267] = decodeString(-1626661814, -1626655706, (int)derivedSeed);
        cache[268] = decodeString(-1626661811, -1626660127, (int)derivedSeed);
        cache[269] = decodeString(-1626661812, 1626665055, (int)derivedSeed);
        cache[270] = decodeString(-1626661809, -1626655652, (int)derivedSeed);
        cache[271] = decodeString(-1626661810, -1626637023, (int)derivedSeed);
        cache[272] = decodeString(-1626661807, 1626636399, (int)derivedSeed);
        cache[273] = decodeString(-1626661808, 1626644631, (int)derivedSeed);
        cache[274] = decodeString(-1626661805, 1626636318, (int)derivedSeed);
        cache[275] = decodeString(-1626661806, -1626666960, (int)derivedSeed);
        cache[276] = decodeString(-1626661803, 1626656510, (int)derivedSeed);
        cache[277] = decodeString(-1626661804, -1626668051, (int)derivedSeed);
        cache[278] = decodeString(-1626661801, 1626645733, (int)derivedSeed);
        cache[279] = decodeString(-1626661802, -1626663408, (int)derivedSeed);
        cache[280] = decodeString(-1626661799, 1626642623, (int)derivedSeed);
        cache[281] = decodeString(-1626661800, -1626647017, (int)derivedSeed);
        cache[282] = decodeString(-1626661797, -1626657094, (int)derivedSeed);
        cache[283] = decodeString(-1626661798, 1626656935, (int)derivedSeed);
        cache[284] = decodeString(-1626661795, 1626641306, (int)derivedSeed);
        cache[285] = decodeString(-1626661796, 1626644567, (int)derivedSeed);
        cache[286] = decodeString(-1626661793, 1626638052, (int)derivedSeed);
        cache[287] = decodeString(-1626661794, -1626650294, (int)derivedSeed);
        cache[288] = decodeString(-1626661791, -1626664387, (int)derivedSeed);
        cache[289] = decodeString(-1626661792, -1626653180, (int)derivedSeed);
        cache[290] = decodeString(-1626661789, 1626647683, (int)derivedSeed);
        cache[291] = decodeString(-1626661790, 1626667550, (int)derivedSeed);
        cache[292] = decodeString(-1626661787, 1626657492, (int)derivedSeed);
        cache[293] = decodeString(-1626661788, -1626647658, (int)derivedSeed);
        cache[294] = decodeString(-1626661785, -1626657685, (int)derivedSeed);
        cache[295] = decodeString(-1626661786, -1626638432, (int)derivedSeed);
        cache[296] = decodeString(-1626661783, -1626666667, (int)derivedSeed);
        cache[297] = decodeString(-1626661784, 1626653859, (int)derivedSeed);
        cache[298] = decodeString(-1626661781, -1626641311, (int)derivedSeed);
        cache[299] = decodeString(-1626661782, -1626652596, (int)derivedSeed);
        cache[300] = decodeString(-1626661779, -1626644547, (int)derivedSeed);
        cache[301] = decodeString(-1626661780, -1626650167, (int)derivedSeed);
        cache[302] = decodeString(-1626661777, 1626647023, (int)derivedSeed);
        cache[303] = decodeString(-1626661778, -1626655694, (int)derivedSeed);
        cache[304] = decodeString(-1626661775, -1626657825, (int)derivedSeed);
        cache[305] = decodeString(-1626661776, 1626640451, (int)derivedSeed);
        cache[306] = decodeString(-1626661773, 1626646526, (int)derivedSeed);
        cache[307] = decodeString(-1626661774, 1626648822, (int)derivedSeed);
        cache[308] = decodeString(-1626661771, -1626640873, (int)derivedSeed);
        cache[309] = decodeString(-1626661772, 1626647088, (int)derivedSeed);
        cache[310] = decodeString(-1626661769, 1626662867, (int)derivedSeed);
        cache[311] = decodeString(-1626661770, -1626652611, (int)derivedSeed);
        cache[312] = decodeString(-1626661767, 1626667022, (int)derivedSeed);
        cache[313] = decodeString(-1626661768, -1626667381, (int)derivedSeed);
        cache[314] = decodeString(-1626661765, 1626638210, (int)derivedSeed);
        cache[315] = decodeString(-1626661766, -1626662439, (int)derivedSeed);
        cache[316] = decodeString(-1626661763, -1626658217, (int)derivedSeed);
        cache[317] = decodeString(-1626661764, -1626642224, (int)derivedSeed);
        cache[318] = decodeString(-1626661761, 1626638745, (int)derivedSeed);
        cache[319] = decodeString(-1626661762, -1626637643, (int)derivedSeed);
        cache[320] = decodeString(-1626661887, 1626667425, (int)derivedSeed);
        cache[321] = decodeString(-1626661888, 1626655595, (int)derivedSeed);
        cache[322] = decodeString(-1626661885, 1626655066, (int)derivedSeed);
        cache[323] = decodeString(-1626661886, -1626652072, (int)derivedSeed);
        cache[324] = decodeString(-1626661883, 1626660297, (int)derivedSeed);
        cache[325] = decodeString(-1626661884, 1626654559, (int)derivedSeed);
        cache[326] = decodeString(-1626661881, -1626638603, (int)derivedSeed);
        cache[327] = decodeString(-1626661882, -1626662657, (int)derivedSeed);
        cache[328] = decodeString(-1626661879, -1626648357, (int)derivedSeed);
        cache[329] = decodeString(-1626661880, -1626638128, (int)derivedSeed);
        cache[330] = decodeString(-1626661877, -1626652320, (int)derivedSeed);
        cache[331] = decodeString(-1626661878, -1626637554, (int)derivedSeed);
        cache[332] = decodeString(-1626661875, -1626658807, (int)derivedSeed);
        cache[333] = decodeString(-1626661876, -1626646803, (int)derivedSeed);
        cache[334] = decodeString(-1626661873, -1626642084, (int)derivedSeed);
        cache[335] = decodeString(-1626661874, 1626650581, (int)derivedSeed);
        cache[336] = decodeString(-1626661871, -1626661379, (int)derivedSeed);
        cache[337] = decodeString(-1626661872, 1626650356, (int)derivedSeed);
        cache[338] = decodeString(-1626661869, 1626656812, (int)derivedSeed);
        cache[339] = decodeString(-1626661870, 1626644050, (int)derivedSeed);
        cache[340] = decodeString(-1626661867, 1626660521, (int)derivedSeed);
        cache[341] = decodeString(-1626661868, -1626656896, (int)derivedSeed);
        cache[342] = decodeString(-1626661865, -1626664794, (int)derivedSeed);
        cache[343] = decodeString(-1626661866, 1626658456, (int)derivedSeed);
        cache[344] = decodeString(-1626661863, -1626647659, (int)derivedSeed);
        cache[345] = decodeString(-1626661864, -1626641409, (int)derivedSeed);
        cache[346] = decodeString(-1626661861, 1626662241, (int)derivedSeed);
        cache[347] = decodeString(-1626661862, 1626655240, (int)derivedSeed);
        cache[348] = decodeString(-1626661859, -1626661904, (int)derivedSeed);
        cache[349] = decodeString(-1626661860, -1626639214, (int)derivedSeed);
        cache[350] = decodeString(-1626661857, -1626640661, (int)derivedSeed);
        cache[351] = decodeString(-1626661858, -1626641033, (int)derivedSeed);
        cache[352] = decodeString(-1626661855, 1626650683, (int)derivedSeed);
        cache[353] = decodeString(-1626661856, -1626647033, (int)derivedSeed);
        cache[354] = decodeString(-1626661853, -1626640506, (int)derivedSeed);
        cache[355] = decodeString(-1626661854, 1626637319, (int)derivedSeed);
        cache[356] = decodeString(-1626661851, 1626654651, (int)derivedSeed);
        cache[357] = decodeString(-1626661852, -1626665961, (int)derivedSeed);
        cache[358] = decodeString(-1626661849, -1626668434, (int)derivedSeed);
        cache[359] = decodeString(-1626661850, -1626646250, (int)derivedSeed);
        cache[360] = decodeString(-1626661847, 1626653874, (int)derivedSeed);
        cache[361] = decodeString(-1626661848, -1626667554, (int)derivedSeed);
        cache[362] = decodeString(-1626661845, -1626652519, (int)derivedSeed);
        cache[363] = decodeString(-1626661846, -1626667699, (int)derivedSeed);
        cache[364] = decodeString(-1626661843, -1626655079, (int)derivedSeed);
        cache[365] = decodeString(-1626661844, 1626655203, (int)derivedSeed);
        cache[366] = decodeString(-1626661841, -1626645572, (int)derivedSeed);
        cache[367] = decodeString(-1626661842, 1626645142, (int)derivedSeed);
        cache[368] = decodeString(-1626661839, 1626652683, (int)derivedSeed);
        cache[369] = decodeString(-1626661840, -1626666392, (int)derivedSeed);
        cache[370] = decodeString(-1626661837, 1626664117, (int)derivedSeed);
        cache[371] = decodeString(-1626661838, 1626656145, (int)derivedSeed);
        cache[372] = decodeString(-1626661835, -1626661032, (int)derivedSeed);
        cache[373] = decodeString(-1626661836, -1626645840, (int)derivedSeed);
        cache[374] = decodeString(-1626661833, -1626660141, (int)derivedSeed);
        cache[375] = decodeString(-1626661834, -1626641847, (int)derivedSeed);
        cache[376] = decodeString(-1626661831, 1626648962, (int)derivedSeed);
        cache[377] = decodeString(-1626661832, -1626651808, (int)derivedSeed);
        cache[378] = decodeString(-1626661829, -1626663049, (int)derivedSeed);
        cache[379] = decodeString(-1626661830, 1626657299, (int)derivedSeed);
        cache[380] = decodeString(-1626661827, -1626653151, (int)derivedSeed);
        cache[381] = decodeString(-1626661828, -1626662677, (int)derivedSeed);
        cache[382] = decodeString(-1626661825, 1626651664, (int)derivedSeed);
        cache[383] = decodeString(-1626661826, -1626651086, (int)derivedSeed);
        cache[384] = decodeString(-1626661695, 1626638365, (int)derivedSeed);
        cache[385] = decodeString(-1626661696, 1626640643, (int)derivedSeed);
        cache[386] = decodeString(-1626661693, -1626666267, (int)derivedSeed);
        cache[387] = decodeString(-1626661694, 1626638101, (int)derivedSeed);
        cache[388] = decodeString(-1626661691, -1626643129, (int)derivedSeed);
        cache[389] = decodeString(-1626661692, -1626668416, (int)derivedSeed);
        cache[390] = decodeString(-1626661689, 1626648156, (int)derivedSeed);
        cache[391] = decodeString(-1626661690, 1626636482, (int)derivedSeed);
        cache[392] = decodeString(-1626661687, 1626649306, (int)derivedSeed);
        cache[393] = decodeString(-1626661688, 1626642447, (int)derivedSeed);
        cache[394] = decodeString(-1626661685, 1626661377, (int)derivedSeed);
        cache[395] = decodeString(-1626661686, -1626651479, (int)derivedSeed);
        cache[396] = decodeString(-1626661683, 1626667434, (int)derivedSeed);
        cache[397] = decodeString(-1626661684, 1626663266, (int)derivedSeed);
        cache[398] = decodeString(-1626661681, -1626661541, (int)derivedSeed);
        cache[399] = decodeString(-1626661682, -1626667343, (int)derivedSeed);
        cache[400] = decodeString(-1626661679, -1626651790, (int)derivedSeed);
        cache[401] = decodeString(-1626661680, -1626663918, (int)derivedSeed);
        cache[402] = decodeString(-1626661677, 1626647151, (int)derivedSeed);
        cache[403] = decodeString(-1626661678, -1626642623, (int)derivedSeed);
        cache[404] = decodeString(-1626661675, 1626664644, (int)derivedSeed);
        cache[405] = decodeString(-1626661676, 1626641651, (int)derivedSeed);
        cache[406] = decodeString(-1626661673, 1626645284, (int)derivedSeed);
        cache[407] = decodeString(-1626661674, 1626660871, (int)derivedSeed);
        cache[408] = decodeString(-1626661671, -1626637643, (int)derivedSeed);
        cache[409] = decodeString(-1626661672, -1626648508, (int)derivedSeed);
        cache[410] = decodeString(-1626661669, 1626656441, (int)derivedSeed);
        cache[411] = decodeString(-1626661670, -1626644765, (int)derivedSeed);
        cache[412] = decodeString(-1626661667, 1626638990, (int)derivedSeed);
        cache[413] = decodeString(-1626661668, -1626647981, (int)derivedSeed);
        cache[414] = decodeString(-1626661665, -1626654773, (int)derivedSeed);
        cache[415] = decodeString(-1626661666, -1626640015, (int)derivedSeed);
        cache[416] = decodeString(-1626661663, 1626649227, (int)derivedSeed);
        cache[417] = decodeString(-1626661664, -1626641063, (int)derivedSeed);
        cache[418] = decodeString(-1626661661, -1626660808, (int)derivedSeed);
        cache[419] = decodeString(-1626661662, -1626654818, (int)derivedSeed);
        cache[420] = decodeString(-1626661659, -1626664421, (int)derivedSeed);
        cache[421] = decodeString(-1626661660, -1626650050, (int)derivedSeed);
        cache[422] = decodeString(-1626661657, -1626653667, (int)derivedSeed);
        cache[423] = decodeString(-1626661658, 1626664541, (int)derivedSeed);
        cache[424] = decodeString(-1626661655, 1626666547, (int)derivedSeed);
        cache[425] = decodeString(-1626661656, 1626660888, (int)derivedSeed);
        cache[426] = decodeString(-1626661653, 1626668265, (int)derivedSeed);
        cache[427] = decodeString(-1626661654, 1626664591, (int)derivedSeed);
        cache[428] = decodeString(-1626661651, 1626640255, (int)derivedSeed);
        cache[429] = decodeString(-1626661652, 1626656091, (int)derivedSeed);
        cache[430] = decodeString(-1626661649, 1626637311, (int)derivedSeed);
        cache[431] = decodeString(-1626661650, 1626642923, (int)derivedSeed);
        cache[432] = decodeString(-1626661647, -1626663858, (int)derivedSeed);
        cache[433] = decodeString(-1626661648, 1626660686, (int)derivedSeed);
        cache[434] = decodeString(-1626661645, -1626649693, (int)derivedSeed);
        cache[435] = decodeString(-1626661646, 1626644818, (int)derivedSeed);
        cache[436] = decodeString(-1626661643, -1626664251, (int)derivedSeed);
        cache[437] = decodeString(-1626661644, 1626643726, (int)derivedSeed);
        cache[438] = decodeString(-1626661641, 1626660101, (int)derivedSeed);
        cache[439] = decodeString(-1626661642, 1626639021, (int)derivedSeed);
        cache[440] = decodeString(-1626661639, -1626659458, (int)derivedSeed);
        cache[441] = decodeString(-1626661640, -1626665371, (int)derivedSeed);
        cache[442] = decodeString(-1626661637, 1626637086, (int)derivedSeed);
        cache[443] = decodeString(-1626661638, 1626636302, (int)derivedSeed);
        cache[444] = decodeString(-1626661635, -1626644241, (int)derivedSeed);
        cache[445] = decodeString(-1626661636, 1626661172, (int)derivedSeed);
        cache[446] = decodeString(-1626661633, -1626656134, (int)derivedSeed);
        cache[447] = decodeString(-1626661634, -1626658197, (int)derivedSeed);
        cache[448] = decodeString(-1626661759, 1626641907, (int)derivedSeed);
        cache[449] = decodeString(-1626661760, -1626651852, (int)derivedSeed);
        cache[450] = decodeString(-1626661757, 1626637010, (int)derivedSeed);
        cache[451] = decodeString(-1626661758, -1626648036, (int)derivedSeed);
        cache[452] = decodeString(-1626661755, -1626644894, (int)derivedSeed);
        cache[453] = decodeString(-1626661756, -1626659973, (int)derivedSeed);
        cache[454] = decodeString(-1626661753, 1626638485, (int)derivedSeed);
        cache[455] = decodeString(-1626661754, 1626653304, (int)derivedSeed);
        cache[456] = decodeString(-1626661751, 1626641451, (int)derivedSeed);
        cache[457] = decodeString(-1626661752, 1626651369, (int)derivedSeed);
        // Index 598 is the last slot written and the reason cache and decodedStrings are allocated
        // with 599 entries. Adding a slot after it requires enlarging both arrays in the static
        // block.
        cache[458] = decodeString(-1626661749, 1626661674, (int)derivedSeed);
        cache[459] = decodeString(-1626661750, -1626666237, (int)derivedSeed);
        cache[460] = decodeString(-1626661747, 1626659601, (int)derivedSeed);
        cache[461] = decodeString(-1626661748, -1626643733, (int)derivedSeed);
        cache[462] = decodeString(-1626661745, 1626649501, (int)derivedSeed);
        cache[463] = decodeString(-1626661746, -1626667720, (int)derivedSeed);
        cache[464] = decodeString(-1626661743, -1626645297, (int)derivedSeed);
        cache[465] = decodeString(-1626661744, 1626647206, (int)derivedSeed);
        cache[466] = decodeString(-1626661741, 1626649975, (int)derivedSeed);
        cache[467] = decodeString(-1626661742, -1626668126, (int)derivedSeed);
        cache[468] = decodeString(-1626661739, 1626661229, (int)derivedSeed);
        cache[469] = decodeString(-1626661740, 1626656864, (int)derivedSeed);
        cache[470] = decodeString(-1626661737, 1626644203, (int)derivedSeed);
        cache[471] = decodeString(-1626661738, -1626657415, (int)derivedSeed);
        cache[472] = decodeString(-1626661735, 1626661373, (int)derivedSeed);
        cache[473] = decodeString(-1626661736, -1626649460, (int)derivedSeed);
        cache[474] = decodeString(-1626661733, -1626646945, (int)derivedSeed);
        cache[475] = decodeString(-1626661734, -1626637573, (int)derivedSeed);
        cache[476] = decodeString(-1626661731, 1626649151, (int)derivedSeed);
        cache[477] = decodeString(-1626661732, -1626654714, (int)derivedSeed);
        cache[478] = decodeString(-1626661729, 1626652467, (int)derivedSeed);
        cache[479] = decodeString(-1626661730, 1626658957, (int)derivedSeed);
        cache[480] = decodeString(-1626661727, -1626649462, (int)derivedSeed);
        cache[481] = decodeString(-1626661728, 1626654752, (int)derivedSeed);
        cache[482] = decodeString(-1626661725, 1626647092, (int)derivedSeed);
        cache[483] = decodeString(-1626661726, -1626664563, (int)derivedSeed);
        cache[484] = decodeString(-1626661723, 1626657438, (int)derivedSeed);
        cache[485] = decodeString(-1626661724, 1626654511, (int)derivedSeed);
        cache[486] = decodeString(-1626661721, 1626644616, (int)derivedSeed);
        cache[487] = decodeString(-1626661722, 1626655698, (int)derivedSeed);
        cache[488] = decodeString(-1626661719, 1626667171, (int)derivedSeed);
        cache[489] = decodeString(-1626661720, -1626664434, (int)derivedSeed);
        cache[490] = decodeString(-1626661717, -1626639938, (int)derivedSeed);
        cache[491] = decodeString(-1626661718, 1626654767, (int)derivedSeed);
        cache[492] = decodeString(-1626661715, -1626659504, (int)derivedSeed);
        cache[493] = decodeString(-1626661716, -1626649428, (int)derivedSeed);
        cache[494] = decodeString(-1626661713, 1626649461, (int)derivedSeed);
        cache[495] = decodeString(-1626661714, 1626637166, (int)derivedSeed);
        cache[496] = decodeString(-1626661711, -1626636589, (int)derivedSeed);
        cache[497] = decodeString(-1626661712, 1626665489, (int)derivedSeed);
        cache[498] = decodeString(-1626661709, 1626645492, (int)derivedSeed);
        cache[499] = decodeString(-1626661710, 1626649180, (int)derivedSeed);
        cache[500] = decodeString(-1626661707, -1626655961, (int)derivedSeed);
        cache[501] = decodeString(-1626661708, -1626662929, (int)derivedSeed);
        cache[502] = decodeString(-1626661705, 1626668060, (int)derivedSeed);
        cache[503] = decodeString(-1626661706, 1626645927, (int)derivedSeed);
        cache[504] = decodeString(-1626661703, -1626639239, (int)derivedSeed);
        cache[505] = decodeString(-1626661704, 1626648312, (int)derivedSeed);
        cache[506] = decodeString(-1626661701, -1626654152, (int)derivedSeed);
        cache[507] = decodeString(-1626661702, -1626641610, (int)derivedSeed);
        cache[508] = decodeString(-1626661699, -1626661822, (int)derivedSeed);
        cache[509] = decodeString(-1626661700, -1626641155, (int)derivedSeed);
        cache[510] = decodeString(-1626661697, 1626662176, (int)derivedSeed);
        cache[511] = decodeString(-1626661698, -1626641211, (int)derivedSeed);
        cache[512] = decodeString(-1626661055, -1626636780, (int)derivedSeed);
        cache[513] = decodeString(-1626661056, 1626657037, (int)derivedSeed);
        cache[514] = decodeString(-1626661053, 1626658501, (int)derivedSeed);
        cache[515] = decodeString(-1626661054, -1626651613, (int)derivedSeed);
        cache[516] = decodeString(-1626661051, 1626660516, (int)derivedSeed);
        cache[517] = decodeString(-1626661052, -1626668605, (int)derivedSeed);
        cache[518] = decodeString(-1626661049, -1626661497, (int)derivedSeed);
        cache[519] = decodeString(-1626661050, -1626655949, (int)derivedSeed);
        cache[520] = decodeString(-1626661047, 1626662192, (int)derivedSeed);
        cache[521] = decodeString(-1626661048, -1626636595, (int)derivedSeed);
        cache[522] = decodeString(-1626661045, -1626660539, (int)derivedSeed);
        cache[523] = decodeString(-1626661046, -1626663062, (int)derivedSeed);
        cache[524] = decodeString(-1626661043, -1626638018, (int)derivedSeed);
        cache[525] = decodeString(-1626661044, 1626658719, (int)derivedSeed);
        cache[526] = decodeString(-1626661041, -1626644022, (int)derivedSeed);
        cache[527] = decodeString(-1626661042, -1626642611, (int)derivedSeed);
        cache[528] = decodeString(-1626661039, -1626655718, (int)derivedSeed);
        cache[529] = decodeString(-1626661040, 1626652781, (int)derivedSeed);
        cache[530] = decodeString(-1626661037, -1626647108, (int)derivedSeed);
        cache[531] = decodeString(-1626661038, -1626667381, (int)derivedSeed);
        cache[532] = decodeString(-1626661035, -1626644056, (int)derivedSeed);
        cache[533] = decodeString(-1626661036, 1626667347, (int)derivedSeed);
        cache[534] = decodeString(-1626661033, 1626649569, (int)derivedSeed);
        cache[535] = decodeString(-1626661034, -1626658972, (int)derivedSeed);
        cache[536] = decodeString(-1626661031, 1626659774, (int)derivedSeed);
        cache[537] = decodeString(-1626661032, -1626658088, (int)derivedSeed);
        cache[538] = decodeString(-1626661029, 1626659729, (int)derivedSeed);
        cache[539] = decodeString(-1626661030, 1626641589, (int)derivedSeed);
        cache[540] = decodeString(-1626661027, 1626669018, (int)derivedSeed);
        cache[541] = decodeString(-1626661028, -1626651691, (int)derivedSeed);
        cache[542] = decodeString(-1626661025, 1626646090, (int)derivedSeed);
        cache[543] = decodeString(-1626661026, -1626652066, (int)derivedSeed);
        cache[544] = decodeString(-1626661023, 1626651851, (int)derivedSeed);
        cache[545] = decodeString(-1626661024, 1626656344, (int)derivedSeed);
        cache[546] = decodeString(-1626661021, -1626641115, (int)derivedSeed);
        cache[547] = decodeString(-1626661022, 1626638356, (int)derivedSeed);
        cache[548] = decodeString(-1626661019, -1626648506, (int)derivedSeed);
        cache[549] = decodeString(-1626661020, 1626662002, (int)derivedSeed);
        cache[550] = decodeString(-1626661017, 1626660304, (int)derivedSeed);
        cache[551] = decodeString(-1626661018, -1626641352, (int)derivedSeed);
        cache[552] = decodeString(-1626661015, 1626639624, (int)derivedSeed);
        cache[553] = decodeString(-1626661016, 1626649948, (int)derivedSeed);
        cache[554] = decodeString(-1626661013, -1626648617, (int)derivedSeed);
        cache[555] = decodeString(-1626661014, 1626668508, (int)derivedSeed);
        cache[556] = decodeString(-1626661011, 1626661609, (int)derivedSeed);
        cache[557] = decodeString(-1626661012, -1626654816, (int)derivedSeed);
        cache[558] = decodeString(-1626661009, -1626638233, (int)derivedSeed);
        cache[559] = decodeString(-1626661010, -1626651154, (int)derivedSeed);
        cache[560] = decodeString(-1626661007, -1626662051, (int)derivedSeed);
        cache[561] = decodeString(-1626661008, 1626645216, (int)derivedSeed);
        cache[562] = decodeString(-1626661005, 1626637916, (int)derivedSeed);
        cache[563] = decodeString(-1626661006, -1626640406, (int)derivedSeed);
        cache[564] = decodeString(-1626661003, 1626648744, (int)derivedSeed);
        cache[565] = decodeString(-1626661004, 1626644667, (int)derivedSeed);
        cache[566] = decodeString(-1626661001, 1626654811, (int)derivedSeed);
        cache[567] = decodeString(-1626661002, -1626666344, (int)derivedSeed);
        cache[568] = decodeString(-1626660999, 1626646923, (int)derivedSeed);
        cache[569] = decodeString(-1626661000, -1626640105, (int)derivedSeed);
        cache[570] = decodeString(-1626660997, 1626640992, (int)derivedSeed);
        cache[571] = decodeString(-1626660998, 1626656120, (int)derivedSeed);
        cache[572] = decodeString(-1626660995, -1626643586, (int)derivedSeed);
        cache[573] = decodeString(-1626660996, -1626655643, (int)derivedSeed);
        cache[574] = decodeString(-1626660993, -1626665008, (int)derivedSeed);
        cache[575] = decodeString(-1626660994, 1626636744, (int)derivedSeed);
        cache[576] = decodeString(-1626661119, -1626654598, (int)derivedSeed);
        cache[577] = decodeString(-1626661120, -1626665397, (int)derivedSeed);
        cache[578] = decodeString(-1626661117, -1626662972, (int)derivedSeed);
        cache[579] = decodeString(-1626661118, 1626662425, (int)derivedSeed);
        cache[580] = decodeString(-1626661115, 1626638265, (int)derivedSeed);
        cache[581] = decodeString(-1626661116, 1626653574, (int)derivedSeed);
        cache[582] = decodeString(-1626661113, 1626663633, (int)derivedSeed);
        cache[583] = decodeString(-1626661114, -1626650608, (int)derivedSeed);
        cache[584] = decodeString(-1626661111, -1626638078, (int)derivedSeed);
        cache[585] = decodeString(-1626661112, 1626657651, (int)derivedSeed);
        cache[586] = decodeString(-1626661109, 1626638304, (int)derivedSeed);
        cache[587] = decodeString(-1626661110, -1626636935, (int)derivedSeed);
        cache[588] = decodeString(-1626661107, 1626667884, (int)derivedSeed);
        cache[589] = decodeString(-1626661108, -1626648399, (int)derivedSeed);
        cache[590] = decodeString(-1626661105, -1626647735, (int)derivedSeed);
        cache[591] = decodeString(-1626661106, 1626663084, (int)derivedSeed);
        cache[592] = decodeString(-1626661103, 1626658824, (int)derivedSeed);
        cache[593] = decodeString(-1626661104, 1626657129, (int)derivedSeed);
        cache[594] = decodeString(-1626661101, -1626649116, (int)derivedSeed);
        cache[595] = decodeString(-1626661102, 1626647620, (int)derivedSeed);
        cache[596] = decodeString(-1626661099, -1626668781, (int)derivedSeed);
        cache[597] = decodeString(-1626661100, 1626660751, (int)derivedSeed);
        cache[598] = decodeString(-1626661097, 1626657336, (int)derivedSeed);
    }
    /**
     * Returns the Field named by the descriptor at the slot that key and constantHash select,
     * resolving it on first use. The descriptor has three parts separated by char 8: a base-36 key
     * for the declaring class, the field name and a base-36 key for the field type. Each key is
     * passed to resolveClass with a zero hash, so it must itself select a valid slot.
     */
    public static Field resolveField(long key, long constantHash) {
        // resolveString both chooses the slot and, on the first call for it, decodes its
        // descriptor into decodedStrings, which this method then reads. A slot already holding a
        // Field skips straight to the cast at the end.
        int slot = resolveString(key, constantHash);
        Object cached = cache[slot];
        if (cached instanceof String) {
            String desc = decodedStrings[slot];
            // indexOf(8) looks for the character with code 8. For example, "k3", char 8, "count",
            // char 8, "9x" yields class key 20*36+3 = 723, name count and type key 9*36+33 = 357.
            // With no separator, sep is -1 and substring throws StringIndexOutOfBoundsException. A
            // key part that is not base 36 or overflows a long throws NumberFormatException.
            int sep = desc.indexOf(8);
            // The declaring class is loaded before the name is read, so a class that cannot be
            // loaded fails here with resolveClass's RuntimeException before any search begins.
            Class declaredClass = resolveClass(Long.parseLong(desc.substring(0, sep), 36), 0L);
            int next = sep + 1;
            sep = desc.indexOf(8, next);
            String fieldName = desc.substring(next, sep);
            next = sep + 1;
            // The type key runs to the end of the descriptor, so a trailing char 8 would make
            // parseLong fail here. Method descriptors, by contrast, need one.
            Class fieldType = resolveClass(Long.parseLong(desc.substring(next), 36), 0L);
            // Walk up the class hierarchy: at each level check the class's own declared
            // fields, then that level's interfaces. Throws once Object is reached
            // without a match.
            Class walker = declaredClass;
            // Each pass handles one class in the chain from declaredClass upward. The loop is left
            // only by returning a match or by the throw below.
            while (true) {
                // A match needs both the name and the exact Class of the field type, so a field
                // with the right name but a subtype or a boxed type is passed over.
                Field f = findDeclaredField(walker, fieldName, fieldType);
                if (f != null) {
                    // The slot is overwritten with the Field only on success. After a failure it
                    // still holds its String, so the next call repeats the whole search and throws
                    // again.
                    cache[slot] = f;
                    return f;
                }
                // getInterfaces lists only the interfaces this level names directly, in
                // declaration order; their own superinterfaces are handled inside findField.
                Class[] ifaces = walker.getInterfaces();
                if (ifaces != null) {
                    for (int i = 0; i < ifaces.length; i++) {
                        // findField also follows each interface's superinterfaces, so a constant
                        // inherited through an interface chain is found at this level before the
                        // walk moves to the superclass.
                        Field ff = findField(ifaces[i], fieldName, fieldType);
                        if (ff != null) { cache[slot] = ff; return ff; }
                    }
                }
                // The stop test compares the class name, so the walk stops at any class named
                // java.lang.Object. The message lists declaring class, field type and field name,
                // for example NoSuchFieldException in a.B int count.
                if (walker.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException").append(" in ").append(declaredClass.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
                    throw new RuntimeException(sb.toString());
                } else {
                    walker = walker.getSuperclass();
                    // getSuperclass returns null for interfaces, primitive types and void. For
                    // those, the walk continues from the class this fixed key resolves to, instead
                    // of dereferencing null on the next pass.
                    if (walker == null) walker = resolveClass(1334389604050033L, 0L);
                }
            }
        }
        // Reached when the slot was already resolved or held no String. The cast throws
        // ClassCastException if the slot holds a Class or Method, and an empty slot returns null.
        return (Field) cached;
    }
    /**
     * Returns the Class for the slot that key and constantHash select, loading it by name on first
     * use and storing it in the slot so later calls skip Class.forName. Slots seeded with a
     * primitive Class, and slots already loaded, go straight to the final cast.
     */
    private static Class resolveClass(long key, long constantHash) {
        Class clazz = null;
        // Every class key in this class arrives with constantHash 0, so the long parsed from a
        // descriptor is used unchanged as mixed in resolveString.
        int slot = resolveString(key, constantHash);
        Object cached = cache[slot];
        try {
            if (cached instanceof String) {
                String className = decodedStrings[slot];
                // Class.forName with one argument uses the defining loader of this class and
                // initializes the loaded class. The descriptor must therefore be a binary name
                // such as a.b.C$D or an array form such as [I. A nested class written with a dot
                // instead of $ is not found.
                clazz = Class.forName(className);
                cache[slot] = clazz;
                return clazz;
            }
        } catch (Exception e) {
            // Any Exception here, such as ClassNotFoundException, is rethrown as a
            // RuntimeException carrying only the text of e.toString(), and the original is not
            // attached as its cause. Errors such as ExceptionInInitializerError or
            // NoClassDefFoundError are not Exceptions and pass through as they are.
            throw new RuntimeException(e.toString());
        }
        return (Class) cached;
    }
    /**
     * Computed through ro when the class is initialized. Static initializers run in source order,
     * so this call happens after the static block has allocated the four tables.
     */
    private static final long initialSalt = ro.a(6795444025450966112L, 4462140662580339982L, null).a(206008798470592L);

    /**
     * Returns the declared method of type, at any access level, whose name, return type, parameter
     * count and each parameter type match exactly, or null. Types are compared by Class identity,
     * so a supertype, a boxed type or a same-named class from another loader does not match. A
     * class cannot hold two methods with the same name, parameter types and return type, so the
     * result does not depend on getDeclaredMethods order.
     */
    private static Method findDeclaredMethod(Class type, String methodName, Class returnType, int parameterCount, Class[] parameterTypes) {
        // getDeclaredMethods leaves out inherited methods, so the callers must walk superclasses
        // and interfaces themselves.
        Method[] methods = type.getDeclaredMethods();
        for (Method method : methods) {
            if (!method.getName().equals(methodName) || method.getReturnType() != returnType) continue;
            Class[] types = method.getParameterTypes();
            // parameterTypes must hold at least parameterCount entries; resolveMethod passes an
            // array of exactly that length.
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
    /**
     * Returns the Method named by the slot's descriptor, resolving and caching it on first use.
     * The descriptor is the class key, char 8 and the method name, then char 8 and one base-36 key
     * per parameter. The return-type key comes last, and each of these type keys is followed by
     * its own char 8, so the descriptor ends with a separator.
     */
    public static Method resolveMethod(long key, long constantHash) {
        // The slot is chosen exactly as in resolveField, so field, method and class descriptors
        // share one slot space. A slot resolved as one kind cannot later be read as another
        // without a ClassCastException.
        int slot = resolveString(key, constantHash);
        Object cached = cache[slot];
        if (cached instanceof String) {
            String desc = decodedStrings[slot];
            int sep = desc.indexOf(8);
            // As in resolveField, parsing stops with StringIndexOutOfBoundsException if no char 8
            // follows a part, and with NumberFormatException if the class key is not a base-36
            // long.
            Class declaredClass = resolveClass(Long.parseLong(desc.substring(0, sep), 36), 0L);
            int next = sep + 1;
            sep = desc.indexOf(8, next);
            String methodName = desc.substring(next, sep);
            // Counts the char 8 separators after the one that ends the method name, which is the
            // number of type keys. Trace for c, 8, m, 8, p, 8, r, 8 at positions 0-7: sep starts
            // at 3, and the loop finds separators at 5 and 7 and then none. That makes pieces 2,
            // giving one parameter p and the return type r.
            int pieces = -1;
            int scan = sep;
            do {
                pieces++;
                scan++;
            } while ((scan = desc.indexOf(8, scan)) > -1);
            // The last piece is the return type, so paramCount is one less than pieces. A
            // descriptor with nothing after the name would give pieces 0 and paramCount -1, and
            // the array below would throw NegativeArraySizeException.
            int paramCount = pieces - 1;
            Class[] parameterTypes = new Class[paramCount];
            Class returnType = null;
            next = sep + 1;
            // Each piece ends at its own separator. If the descriptor lacked the final char 8,
            // indexOf would return -1 for the last piece and substring would throw. Every type,
            // parameters and return alike, is loaded through resolveClass before any search, so a
            // missing type fails with resolveClass's RuntimeException rather than a not-found
            // message.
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
                // Unlike resolveField, which checks each level's interfaces before moving up, this
                // first pass looks only at declared methods all the way up. A method declared in
                // any superclass is therefore chosen ahead of one declared in an interface of a
                // lower class.
                Method m = findDeclaredMethod(walker, methodName, returnType, paramCount, parameterTypes);
                if (m != null) { cache[slot] = m; return m; }
                // The stop test runs after java.lang.Object's own declared methods have been
                // checked, so methods declared there, such as toString, can be resolved.
                if (walker.getName().equals("java.lang.Object")) break;
                walker = walker.getSuperclass();
                // When a superclass is null, this fixed key is resolved, which caches its slot,
                // but that class is not searched; the first pass simply ends.
                if (walker == null) { resolveClass(1334389604050033L, 0L); break; }
            }
            // Then search the interfaces of each class from declaredClass up to Object.
            walker = declaredClass;
            // The second pass restarts from declaredClass and checks the interfaces each class
            // names, one class at a time up the chain.
            while (true) {
                Class[] ifaces = walker.getInterfaces();
                if (ifaces != null) {
                    for (int i = 0; i < ifaces.length; i++) {
                        // findMethod searches each interface and, depth first, its
                        // superinterfaces, so a method declared in an interface is found here only
                        // when no class in the chain declares a match.
                        Method mm = findMethod(ifaces[i], methodName, returnType, paramCount, parameterTypes);
                        if (mm != null) { cache[slot] = mm; return mm; }
                    }
                }
                if (walker.getName().equals("java.lang.Object")) break;
                walker = walker.getSuperclass();
                // In this pass a null superclass does not end the loop. The walk continues from
                // the class the fixed key resolves to, and ends without a match only when a class
                // named java.lang.Object is reached.
                if (walker == null) walker = resolveClass(1334389604050033L, 0L);
            }

            StringBuffer sb = new StringBuffer();
            // The message lists declaring class, return type, name and parameter class names, for
            // example NoSuchMethodException in a.B void run(int, java.lang.String). As with
            // fields, the slot keeps its String, so each later call searches and throws again.
            sb.append("NoSuchMethodException").append(" in ").append(declaredClass.getName()).append(' ').append(returnType.getName()).append(' ').append(methodName).append('(');
            for (int i = 0; i < paramCount; i++) {
                sb.append(parameterTypes[i].getName());
                if (i + 1 < paramCount) sb.append(", ");
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        // Already resolved or empty slots end here. The cast throws ClassCastException for a slot
        // holding a Class or Field and returns null for an empty slot.
        return (Method) cached;
    }
    /**
     * Returns the first field declared in cls itself with this name and exactly this type, or
     * null. Comparing the type as well tells apart fields that share a name, which the class file
     * format permits when their types differ.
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
     * Searches cls's declared fields, then each direct superinterface recursively, depth first in
     * getInterfaces order, and returns the first match or null. An interface reachable by two
     * paths is searched twice, and the recursion ends because the interface graph has no cycles.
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
     * Applies the same depth-first interface search as findField to methods, using the exact
     * matching rules of findDeclaredMethod at each interface.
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
        // Each packer allocates a new array on every call, so a caller may change the returned
        // array without affecting other calls.
        return new Object[]{};
    }
    /**
     * Boxes the handle with the Long constructor, which always creates a new object, unlike
     * Long.valueOf. The box is therefore never identical (==) to another Long of the same value.
     */
    public static Object[] packLong(long handle) { return new Object[]{ new Long(handle) }; }
    public static Object[] packArgs(Object a0) {
        return new Object[]{ a0 };
    }
    public static Object[] packArgs(boolean a0) {
        // new Boolean likewise makes a distinct object rather than reusing Boolean.TRUE or
        // Boolean.FALSE, so results should be compared with equals or booleanValue, not ==.
        return new Object[]{ new Boolean(a0) };
    }
    public static Object[] packArgs(int a0) {
        return new Object[]{ new Integer(a0) };
    }
    /**
     * Each array holds its values in parameter order. Reference arguments, including null, are
     * stored exactly as given, and only primitives are wrapped.
     */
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
    /**
     * The six-reference form copies its arguments into a six-entry array in order, with no element
     * checked or converted.
     */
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
    /**
     * The mixed primitive forms box each value with its own wrapper type, Boolean, Integer, Long
     * or Character, in the position of its parameter, each as a newly allocated object.
     */
    public static Object[] packArgs(boolean a0, boolean a1, boolean a2, int a3) {
        return new Object[]{ new Boolean(a0), new Boolean(a1), new Boolean(a2), new Integer(a3) };
    }
    /* Decodes the encoded string in the slot selected by the keys and caches the result. */
    private static String decodeString(int n, int k3, int k4) {
        // The memo index mixes n with k4 and a fixed constant and keeps the low 16 bits, always
        // 0-65535, so it fits both tables. For example, n = 0x1234 with k4 = 0 gives 0x1234 ^
        // 0x3868 = 0x2A5C.
        int k1 = (n ^ k4 ^ 0x3868) & 65535;
        // Results are memoized by index alone. Once an entry is decoded, later calls with the same
        // index get it back even if k3 differs, so k3 matters only on the first call for an index.
        if (decoded[k1] == null) {
            // toCharArray returns a new array, so the stored encoded String stays intact. An empty
            // entry makes a[0] throw ArrayIndexOutOfBoundsException, and a null entry throws
            // NullPointerException.
            char[] a = encoded[k1].toCharArray();
            int key;
            // The byte key comes from the low 8 bits of the first encoded char through this fixed
            // 256-way table, with 255 taken by the default case. The first char is read before the
            // loop changes it, so the choice depends only on the stored entry, not on k3 or k4.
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
            // Only the low 16 bits of k3 ^ k4 are used. The low byte seeds the even-position key
            // and the next byte the odd-position key, each minus the table key and wrapped into
            // 0-255. For example, a low byte of 16 with key 83 gives 16 - 83 = -67, plus 256 =
            // 189.
            int m = k3 ^ k4;
            int s0 = (((m) & 0xFF) - key1);
            if (s0 < 0) s0 += 256;
            int s1 = (((((m) & 0xFFFF) >>> 8)) - key1);
            if (s1 < 0) s1 += 256;
            // Even and odd positions use separate running keys. After a character is XORed, its
            // stream key becomes that key rotated left by 5 within 8 bits, XORed with the low byte
            // of the decoded character. Each output therefore depends on all earlier outputs of
            // the same parity, and the string must be decoded from index 0 forward. For example,
            // key 0x81 rotates to 0x30, and after decoding 0x41 the next key is 0x71.
            for (int i = 0; i < a.length; i++) {
                // Position parity picks the stream: indices 0, 2 and 4 use s0, and 1, 3 and 5 use
                // s1. Keys stay below 256, so only the low byte of each char changes.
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
            // intern makes equal results share one String instance across the JVM, so names and
            // descriptors decoded here compare equal by identity as well as by equals.
            decoded[k1] = new String(a).intern();
        }
        return decoded[k1];
    }
}
