/*
 * Pins the value semantics of small types with exact expected numbers: equality and hand-computed
 * hashes for cache keys, pairs, device records and a hand-built annotation, the bytes a char-array
 * value writes in its short and long length forms, and the call order and failure of function
 * wrappers. Each expected hash is spelled out as arithmetic, so a change to field order or
 * multiplier fails at once. The last test only constructs a NativeLoader and then reads the static
 * NativeLibraries.loaded flag.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class CoreValuesTest {

    @Test
    public void cacheKeyEqualityCoversEveryField() {
        CacheKey key = new CacheKey("a", null, true, CachePolicy.MEMORY);
        CacheKey same = new CacheKey("a", null, true, CachePolicy.MEMORY);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // Expanded, the expected value is "a"·31³ + 0·31² + 1231·31 + the policy's hash, where
        // 1231 is Boolean.hashCode(true): a 31-multiplier chain over the four fields in order,
        // with the null second field adding zero instead of throwing.
        int expected = CachePolicy.MEMORY.hashCode() + ("a".hashCode() * 31 * 31 + Boolean.hashCode(true)) * 31;
        assertEquals(expected, key.hashCode());
        // Each inequality changes exactly one field, including null to non-null, so equals must
        // compare all four.
        assertNotEquals(key, new CacheKey("b", null, true, CachePolicy.MEMORY));
        assertNotEquals(key, new CacheKey("a", "t", true, CachePolicy.MEMORY));
        assertNotEquals(key, new CacheKey("a", null, false, CachePolicy.MEMORY));
        assertNotEquals(key, new CacheKey("a", null, true, CachePolicy.DISK));
    }

    @Test
    public void objectPairEqualsAnyPairViewWithNulls() {
        ObjectPair pair = new ObjectPair("x", null);
        PairView view = new PairView() {
            public Object getFirst() { return "x"; }
            public Object getSecond() { return null; }
        };
        // Equality is checked against the PairView interface rather than the concrete class, so an
        // anonymous view with equal elements, null included, must compare equal.
        assertEquals(pair, view);
        assertNotEquals(pair, new ObjectPair("x", "y"));
        // The hash is first's hash times 31 plus second's, with null counting as zero: ("x", null)
        // gives "x".hashCode()·31 and (1, 2) gives 1·31 + 2 = 33.
        assertEquals("x".hashCode() * 31, pair.hashCode());
        assertEquals(31 + 2, new ObjectPair(1, 2).hashCode());
    }

    @Test
    public void deviceInfoEqualityHashAndToString() {
        DeviceInfo info = new DeviceInfo(1, "m", 8, 4L << 32, 5L, true, 2, "maker", "high");
        DeviceInfo same = new DeviceInfo(1, "m", 8, 4L << 32, 5L, true, 2, "maker", "high");
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, new DeviceInfo(1, "m", 8, 4L << 32, 5L, false, 2, "maker", "high"));
        assertNotEquals(info, new DeviceInfo(1, "m", 8, 4L << 32, 5L, true, 2, "maker", "low"));
        // The expected hash starts from 1000003, XORs in the first field, then for each later
        // field multiplies by 1000003 and XORs that field's hash; 1231 again stands for the true
        // flag and the longs go through Long.hashCode.
        int h = 1000003;
        int expected = ((((((((1 ^ h) * h ^ "m".hashCode()) * h ^ 8) * h ^ Long.hashCode(4L << 32)) * h
                ^ Long.hashCode(5L)) * h ^ 1231) * h ^ 2) * h ^ "maker".hashCode()) * h ^ "high".hashCode();
        assertEquals(expected, info.hashCode());
        assertEquals("Device{arch=1, model=m, cores=8, ram=17179869184, diskSpace=5, simulator=true, state=2,"
                + " manufacturer=maker, modelClass=high}", info.toString());
    }

    @Test
    public void protobufTagBehavesAsAnnotationInstance() throws Exception {
        // A local class carries the real annotation so the hand-built ProtobufTag can be compared
        // with the instance the JVM creates.
        @ProtobufAnnotation(tag = 7)
        class Holder {
        }
        ProtobufAnnotation real = Holder.class.getAnnotation(ProtobufAnnotation.class);
        ProtobufTag tag = new ProtobufTag(7);
        assertEquals(tag, real);
        assertNotEquals(tag, new ProtobufTag(8));
        assertEquals(ProtobufAnnotation.class, tag.annotationType());
        // Each term XORs a member's value hash with a fixed per-member constant and the two terms
        // are summed, the form the java.lang.annotation.Annotation contract requires, so tag and
        // real hash alike.
        assertEquals((7 ^ 0xde0d66) + (ProtoIntEncoding.DEFAULT.hashCode() ^ 0x79ad669e), tag.hashCode());
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=7, intEncoding=DEFAULT)", tag.toString());
    }

    @Test
    public void charArrayValueEncodesBmpString() throws Exception {
        char[] chars = "Hi\u20acABC".toCharArray();
        CharArrayValue value = new CharArrayValue(chars);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Passing true writes the leading tag byte 30; then come the length 12 (six chars at two
        // bytes each) and every char as two big-endian bytes, so € becomes 0x20 0xac and each
        // ASCII letter gets a zero high byte.
        value.encode(new EncodingOutput(bytes), true);
        assertArrayEquals(new byte[] {30, 12, 0, 'H', 0, 'i', 0x20, (byte) 0xac, 0, 'A', 0, 'B', 0, 'C'},
                bytes.toByteArray());
        assertEquals(14, value.getEncodedLength(true));
        // The boolean only decides whether the one tag byte is counted: 14 with it, 13 without.
        assertEquals(13, value.getEncodedLength(false));
        assertFalse(value.isConstructed());
        assertEquals("Hi\u20acABC", value.toString());
        assertTrue(value.contentEquals(new CharArrayValue(chars.clone())));
        assertFalse(value.contentEquals(new CharArrayValue("Hi".toCharArray())));
        // The expected hash seeds with length + 1 and folds the chars from last to first as
        // hash·257 XOR char.
        int hash = chars.length + 1;
        for (int i = chars.length - 1; i >= 0; i--) {
            hash = hash * 257 ^ chars[i];
        }
        assertEquals(hash, value.hashCode());
    }

    @Test
    public void charArrayValueUsesLongLengthForm() throws Exception {
        // 200 chars give 400 content bytes, too many for a one-byte length, so the length is
        // written as 0x82 followed by 0x01 0x90 (400); without the tag that totals 3 + 400 = 403,
        // and 404 with it.
        char[] chars = new char[200];
        java.util.Arrays.fill(chars, 'z');
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CharArrayValue(chars).encode(new EncodingOutput(bytes), false);
        byte[] out = bytes.toByteArray();
        assertEquals(403, out.length);
        assertArrayEquals(new byte[] {(byte) 0x82, 0x01, (byte) 0x90, 0, 'z'}, java.util.Arrays.copyOf(out, 5));
        assertEquals(403, new CharArrayValue(chars).getEncodedLength(false));
        assertEquals(404, new CharArrayValue(chars).getEncodedLength(true));
    }

    @Test
    public void unreachableActionLoadsAndAlwaysThrows() {
        // Invoking with any two arguments must throw, and the message has to carry the first one.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> UnreachableAction.INSTANCE.invoke("first", "second"));
        assertTrue(error.getMessage().contains("first"));
    }

    @Test
    public void dualFunctionCallsBothInOrderAndStopsOnFailure() {
        List<String> calls = new ArrayList<>();
        Function1<Object, Object> first = arg -> calls.add("first " + arg);
        Function1<Object, Object> second = arg -> calls.add("second " + arg);
        // The result is Unit and both functions see the same argument, first before second.
        assertSame(Unit.INSTANCE, new DualFunction1(first, second, 0).invoke("x"));
        assertEquals(List.of("first x", "second x"), calls);
        calls.clear();
        Function1<Object, Object> failing = arg -> { throw new IllegalStateException("boom"); };
        // When the first function throws, the exception reaches the caller and the second is never
        // called, leaving calls empty.
        assertThrows(IllegalStateException.class, () -> new DualFunction1(failing, second, 1).invoke("y"));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void nativeLoaderLoadsLibrariesWhenItsClassLoads() {
        // Only construction happens before the check, so creating a NativeLoader is what must
        // leave NativeLibraries.loaded set.
        new NativeLoader();
        assertTrue(NativeLibraries.loaded);
    }
}
