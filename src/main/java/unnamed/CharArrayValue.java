/*
 * Encodes a char array as a primitive value under tag 30, writing each char as two bytes, high
 * byte first. encode and getEncodedLength agree on a payload of two bytes per char, and
 * contentEquals and hashCode both depend only on the chars.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayValue
extends EncodedPrimitive {
    public final char[] chars;

    public CharArrayValue(char[] chars) {
        this.chars = chars;
    }

    /**
     * Walks the chars from last to first, starting at length + 1 and doing hash * 257 XOR char;
     * for the single char 'A' (65) that is 2 * 257 = 514, then 514 ^ 65 = 579.
     */
    @Override
    public final int hashCode() {
        char[] source = this.chars;
        int index = source.length;
        int hash = index + 1;
        while (--index >= 0) {
            hash = hash * 257 ^ source[index];
        }
        return hash;
    }

    @Override
    public final boolean contentEquals(EncodedPrimitive other) {
        if (!(other instanceof CharArrayValue)) {
            return false;
        }
        CharArrayValue otherValue = (CharArrayValue) other;
        return Arrays.equals(this.chars, otherValue.chars);
    }

    @Override
    public final void encode(EncodingOutput output, boolean explicit) throws IOException {
        char[] source = this.chars;
        int length = source.length;
        output.writeTag(30, explicit);
        // The declared length counts bytes, so 3 chars give 6.
        output.writeLength(length * 2);
        byte[] buffer = new byte[8];
        int index = 0;
        // Stopping at length - 3 keeps index + 3 in bounds; for 6 chars the loop writes chars 0 to
        // 3 and leaves 4 and 5 for the tail.
        int limit = length + -3;
        // writes four chars at a time as big-endian pairs
        while (index < limit) {
            char c = source[index];
            char c2 = source[index + 1];
            int c3 = source[index + 2];
            int c4 = source[index + 3];
            index += 4;
            buffer[0] = (byte)(c >> 8);
            buffer[1] = (byte)c;
            buffer[2] = (byte)(c2 >> 8);
            buffer[3] = (byte)c2;
            buffer[4] = (byte)(c3 >> 8);
            buffer[5] = (byte)c3;
            buffer[6] = (byte)(c4 >> 8);
            buffer[7] = (byte)c4;
            output.write(buffer, 0, 8 - 0);
        }
        // When the length is a multiple of four, an empty array included, nothing is left and only
        // the header has been written.
        if (index >= length) return;
        // At most three chars remain here, so the tail needs at most 6 of the 8 buffer bytes.
        int count = 0;
        do {
            char c = source[index];
            ++index;
            int next = count + 1;
            buffer[count] = (byte)(c >> 8);
            buffer[next] = (byte)c;
            count = next + 1;
        } while (index < length);
        output.write(buffer, 0, count - 0);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int getEncodedLength(boolean explicit) {
        return EncodingOutput.lengthWithHeader(this.chars.length * 2, explicit);
    }

    public final String toString() {
        return new String(this.chars);
    }
}
