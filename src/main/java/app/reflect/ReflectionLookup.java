package app.reflect;

public class ReflectionLookup {

    private static final Object[] cache;

    private static final String[] decodedStrings;

    // Decodes the encoded string at the index packed into the arguments, stores it and returns that index.
    private static int resolveString(long encoded, long key) {
        // The key is copied into both the low and high 16 bits before mixing; key bits above 16
        // overlap the copy.
        long mixed = encoded ^ (key << 48 | key);
        // The unsigned shift keeps the top 18 bits, so index is never negative and ranges from 0
        // to 262143.
        int index = (int) (mixed >>> 46);
        final String result = decodedStrings[index];
        if (result != null) return index;
        final Object cached = cache[index];
        // Non-string entries return without decoding, so decodedStrings stays null and later calls
        // retry.
        if (!(cached instanceof String)) return index;
        final int keyOffset;
        // Bits 42 to 47 form a 6-bit selector from 0 to 63, so default only ever handles 63.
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
        final int[] keys = new int[6];
        for (int i = 0; i < 6; i++) {
            // Takes six 7-bit groups, from bits 35-41 down to 0-6, minus the offset, wrapping mod
            // 128. Example: group 5, offset 34 gives -29 + 128 = 99.
            int k = (int) ((mixed >>> (7 * (5 - i))) & 0x7f) - keyOffset;
            if (k < 0) k += 128;
            keys[i] = k;
        }
        final char[] chars = ((String) cached).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The six keys repeat every six chars.
            final int k = keys[i % keys.length];
            // A zero key ends decoding early, leaving the remaining chars unchanged.
            if (k == 0) break;
            chars[i] ^= k;
        }
        decodedStrings[index] = new String(chars);
        return index;
    }

}
