package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes DER: an identifier octet, a definite length (short form below 128, else 0x80 | count
 * followed by the count's big-endian octets) and the content octets.
 */
public final class EncodingOutput {
    public final OutputStream out;

    public EncodingOutput(OutputStream out) {
        this.out = out;
    }

    /**
     * Writes the tag only when the value is encoded explicitly, that is with its own header.
     */
    public void writeTag(int tag, boolean explicit) throws IOException {
        if (explicit) {
            out.write(tag);
        }
    }

    public void writeLength(int length) throws IOException {
        if (length < 128) {
            out.write(length);
            return;
        }
        int count = lengthOctets(length);
        out.write(0x80 | count);
        for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
            out.write(length >>> shift);
        }
    }

    public void write(byte[] bytes, int offset, int count) throws IOException {
        out.write(bytes, offset, count);
    }

    /**
     * Bytes taken by a value of this content length: its length octets and content, and its tag
     * too when explicit.
     */
    public static int lengthWithHeader(int contentLength, boolean explicit) {
        return (explicit ? 1 : 0) + (contentLength < 128 ? 1 : 1 + lengthOctets(contentLength)) + contentLength;
    }

    private static int lengthOctets(int length) {
        int count = 1;
        while ((length >>>= 8) != 0) {
            count++;
        }
        return count;
    }
}
