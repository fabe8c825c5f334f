/*
 * Exercises TypedHolder, whose constructors, most taking an integer and an optional argument, give
 * one class many unrelated behaviours. They range from a type-keyed map and a bitmap pool to a
 * sorted list, a byte writer, future completers and delegates. Each test builds the holder it
 * needs and checks it through its methods or by casting its public value field. Robolectric
 * supplies the Bitmap and accessibility classes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.accessibility.AccessibilityNodeInfo;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {

    /**
     * appendTo writes the text bare and appendContent writes it in braces, so the output shows
     * which of the two the holder used.
     */
    private static DescribedValue plain(String text) {
        return new DescribedValue() {
            public Object get() { return text; }
            public void appendTo(StringBuilder sb) { sb.append(text); }
            public DescribedValue getNested() { return this; }
            public void appendContent(StringBuilder sb) { sb.append('{').append(text).append('}'); }
        };
    }

    @Test
    public void setEntriesAndCollectionInfo() {
        // Set entries become a map from each value's class to the value.
        Object instance = new Object();
        assertEquals(Map.of(Object.class, instance, String.class, "s"),
                new TypedHolder(Set.of(new SetEntry(instance), new SetEntry("s"))).get());

        // Arguments go in as row count, column count and selection mode.
        AccessibilityNodeInfo.CollectionInfo info =
                (AccessibilityNodeInfo.CollectionInfo) TypedHolder.forCollectionInfo(3, 2, 1).value;
        assertEquals(List.of(3, 2, 1), List.of(info.getRowCount(), info.getColumnCount(), info.getSelectionMode()));
    }

    @Test
    public void bitmapPoolTracksAndRecycles() {
        // With 14 the holder is a pool: get(5) returns a 1 by 3 RGB_565 bitmap that stays in the
        // value set until release removes and recycles it.
        TypedHolder pool = new TypedHolder(14);
        Bitmap bitmap = (Bitmap) pool.get(5);
        assertEquals(1, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        assertEquals(Bitmap.Config.RGB_565, bitmap.getConfig());
        assertTrue(((Set) pool.value).contains(bitmap));
        pool.release(bitmap);
        assertTrue(((Set) pool.value).isEmpty());
        assertTrue(bitmap.isRecycled());

        List<Bitmap> seen = new ArrayList<>();
        // Here release hands the bitmap to the consumer and recycles it even though the consumer
        // throws, and the exception still reaches the caller.
        TypedHolder consumer = new TypedHolder(6, (BitmapConsumer) b -> {
            seen.add(b);
            throw new IllegalStateException("consumer failed");
        });
        Bitmap handed = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        assertThrows(IllegalStateException.class, () -> consumer.release(handed));
        assertEquals(List.of(handed), seen);
        assertTrue(handed.isRecycled());
    }

    @Test
    public void sortedEntriesKeepOrderAndMerge() {
        TypedHolder list = new TypedHolder(7);
        // An empty list prints nothing; each entry prints as key=value on its own line.
        assertEquals("", list.toString());
        list.insertSorted(new OrderedEntry(new OrderedEntry.Key("b", 2), 1));
        list.insertSorted(new OrderedEntry(new OrderedEntry.Key("a", 1), 2));
        TypedHolder other = new TypedHolder(7);
        other.insertSorted(new OrderedEntry(new OrderedEntry.Key("c", 2), 3));
        other.insertSorted(new OrderedEntry(new OrderedEntry.Key("z", 0), 4));
        list.addAll(other);
        list.addAll(new TypedHolder(7));
        // Entries sort by the key's number: z at 0, a at 1, then b and c both at 2. The tie keeps
        // b, already present, ahead of the merged c, and an empty merge changes nothing.
        assertEquals("z=4\na=2\nb=1\nc=3\n", list.toString());
    }

    @Test
    public void byteStreamWritesAndReportsFailures() {
        TypedHolder out = new TypedHolder(10);
        // Bytes go out in call order, and writeInt writes big-endian, so 0x01020304 adds 1, 2, 3,
        // 4.
        out.writeBytes(new byte[] {9});
        out.writeCertificate(() -> new byte[] {8, 7});
        out.writeInt(0x01020304);
        assertArrayEquals(new byte[] {9, 8, 7, 1, 2, 3, 4}, ((ByteArrayOutputStream) out.value).toByteArray());

        CertificateEncodingException cause = new CertificateEncodingException("bad cert");
        // A CertificateEncodingException from the supplier comes back as an IllegalStateException
        // with its message and with it as the cause.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> out.writeCertificate(() -> { throw cause; }));
        assertSame(cause, e.getCause());
        assertEquals("bad cert", e.getMessage());
    }

    @Test
    public void mapIsValidatedCopiedAndWritten() {
        Map<String, DescribedValue> map = new LinkedHashMap<>();
        map.put("name", plain("x"));
        map.put("inner", new DescribedValue() {
            public Object get() { return Boolean.TRUE; }
            public void appendTo(StringBuilder sb) { sb.append("unused"); }
            public DescribedValue getNested() { return plain("k=v"); }
            public void appendContent(StringBuilder sb) { }
        });
        // The map is copied at construction, so the late entry is missed and the copy refuses
        // changes. Entries join with a comma and space: x prints as name=x, and inner as its name
        // followed by its nested value's content in braces.
        TypedHolder holder = new TypedHolder(map);
        map.put("late", plain("y"));
        assertEquals("name=x, inner{k=v}", holder.appendTo(new StringBuilder()).toString());
        assertThrows(UnsupportedOperationException.class, () -> ((Map) holder.value).clear());

        // A key containing = is refused.
        assertThrows(IllegalArgumentException.class, () -> new TypedHolder(Map.of("a=b", plain("x"))));
    }

    @Test
    public void completerIsAttachedOnlyOnce() {
        FutureChainState chain = new FutureChainState();
        TypedHolder chained = new TypedHolder(18, chain);
        ResultCompleter completer = new ResultCompleter() { };
        // attach stores the completer and returns a description, and a second attach on the same
        // holder fails. The chain form wraps the chain state in its description, while the list
        // form wraps the holder itself.
        assertEquals("FutureChain[" + chain + "]", chained.attach(completer));
        assertSame(completer, chain.completer);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> chained.attach(completer));
        assertEquals("The result can only set once!", e.getMessage());

        ListFutureState list = new ListFutureState();
        TypedHolder listed = new TypedHolder(0, list);
        assertEquals("ListFuture[" + listed + "]", listed.attach(completer));
        assertThrows(IllegalStateException.class, () -> listed.attach(completer));
    }

    @Test
    public void settingsSendCachedReports() throws Exception {
        List<Object> sentOn = new ArrayList<>();
        ReportExecutor executor = Runnable::run;
        CrashReportController controller = new CrashReportController((token, ex) -> sentOn.add(ex), executor);
        // A direct executor makes everything finish within the call. Null settings finish with
        // null and send nothing, while real settings prepare the controller, send through the
        // callback, which receives the executor, and complete unsentReportsResult.
        TypedHolder continuation = new TypedHolder(3, new ReportContext(controller));

        TaskHandle none = continuation.then(null);
        assertTrue(none.isDone() && none.get() == null);
        assertFalse(controller.prepared);
        assertTrue(sentOn.isEmpty());

        TaskHandle sent = continuation.then(new AppSettings() { });
        assertTrue(sent.isDone());
        assertTrue(controller.prepared);
        assertEquals(List.of(executor), sentOn);
        assertTrue(controller.unsentReportsResult.isDone());
    }

    @Test
    public void delegatesReachWhatTheyWrap() throws Exception {
        List<String> calls = new ArrayList<>();
        File file = new File("cached");
        TypedHolder cache = new TypedHolder(11, new FileCache() {
            public void put(FileKey key, EntryWriter writer) { calls.add("put"); }
            public File getFile(FileKey key) { calls.add("get"); return file; }
            public void delete(FileKey key) { calls.add("delete"); }
            public void clear() { calls.add("clear"); }
        });
        FileKey key = new FileKey() { };
        // put reaches the wrapped cache as delete then put; the other calls pass straight through.
        cache.put(key, new EntryWriter() { });
        assertSame(file, cache.getFile(key));
        cache.delete(key);
        cache.clear();
        assertEquals(List.of("delete", "put", "get", "delete", "clear"), calls);

        TypedHolder position = new TypedHolder(12, new PositionOwner(new PositionState(10, 20, 30)));
        // calculatePosition picks among the state's three values by its fifth argument: 0 gives
        // 10, 2 gives 20 and 4 gives 30.
        assertEquals(10, position.calculatePosition(0, 0, 0, 0, 0, 5));
        assertEquals(20, position.calculatePosition(0, 0, 0, 0, 2, 5));
        assertEquals(30, position.calculatePosition(0, 0, 0, 0, 4, 5));

        assertEquals(1.5f, new TypedHolder(15, (DelegateCurve) f -> f * 3).transform(0.5f), 0f);

        AtomicBoolean closed = new AtomicBoolean();
        // onClose closes the wrapped resource even when passed null.
        new TypedHolder(16, (CloseableResource) () -> closed.set(true)).onClose(null);
        assertTrue(closed.get());

        FallbackResult fallback = new FallbackResult() { };
        TypedHolder builder = new TypedHolder(19, fallback);
        // Builder steps return the holder itself, build returns the wrapped fallback, and
        // setKind(0) throws NullPointerException.
        assertSame(builder, builder.setKind(1).setRegion(new Region() { }).withDefaults().withReset());
        assertSame(fallback, builder.build());
        assertThrows(NullPointerException.class, () -> builder.setKind(0));
    }
}
