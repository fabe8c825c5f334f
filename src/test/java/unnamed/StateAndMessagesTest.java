/*
 * Plain JUnit tests of snapshot pinning and the global snapshot state, a map builder's entry
 * iterator, continuation resumption, a subscriber callback with a fallback, and ConfigMessage
 * dispatch. SnapshotGlobals' pinningTable, openIds and CURRENT are static, so the snapshot test
 * disposes what it pins to leave the table empty.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class StateAndMessagesTest {

    /**
     * Every abstract member is stubbed, so only SnapshotBase's own constructor, dispose, index and
     * current-snapshot logic runs.
     */
    static final class TestSnapshot extends SnapshotBase {
        TestSnapshot(long id, SnapshotIdSet invalid) { super(id, invalid); }
        public void complete() { }
        public Function1 getPrimaryCallback() { return null; }
        public boolean isFrozen() { return false; }
        public Function1 getSecondaryCallback() { return null; }
        public void onActivated() { }
        public void onDeactivated() { }
        public void onInitialized() { }
        public void record(TrackedState state) { }
        public SnapshotBase fork(Function1 observer) { return null; }
    }

    /**
     * Building a snapshot pins an id in the global table; the lowest pinned id is read before
     * dispose unpins it. Cases below: with invalid ids, the lowest of them is pinned, even 70
     * above id 12; with none, the id itself is pinned.
     */
    private static long pinnedBy(long id, SnapshotIdSet invalid) {
        TestSnapshot snapshot = new TestSnapshot(id, invalid);
        long pinned = SnapshotGlobals.pinningTable.lowestOrDefault(-1);
        snapshot.dispose();
        return pinned;
    }

    @Test
    public void snapshotsPinCloseAndBecomeCurrent() {
        SnapshotIdSet none = SnapshotIdSet.EMPTY;
        assertEquals(9, pinnedBy(12, none.set(70).set(9)));
        assertEquals(70, pinnedBy(12, none.set(70)));
        assertEquals(5, pinnedBy(400, none.set(300).set(5).set(200)));
        assertEquals(12, pinnedBy(12, none));
        // A snapshot with id 0 pins nothing and leaves index at -1.
        assertEquals(-1, new TestSnapshot(0, none.set(3)).index);
        assertEquals(-1, SnapshotGlobals.pinningTable.lowestOrDefault(-1));

        SnapshotGlobals.openIds = SnapshotGlobals.openIds.set(20).set(21);
        var first = new TestSnapshot(20, none);
        first.dispose();
        assertTrue(first.disposed);
        // Disposing snapshot 20 clears only its own id from openIds.
        assertFalse(SnapshotGlobals.openIds.get(20));
        assertTrue(SnapshotGlobals.openIds.get(21));
        var second = new TestSnapshot(21, none);
        // A second dispose of an already disposed snapshot releases nothing, so 21, pinned by
        // second, stays lowest.
        first.dispose();
        assertEquals(21, SnapshotGlobals.pinningTable.lowestOrDefault(-1));
        second.dispose();

        SnapshotBase.setCurrent(first);
        // makeCurrent installs second and returns the snapshot that was current before.
        assertSame(first, second.makeCurrent());
        assertSame(second, SnapshotGlobals.CURRENT.get());
        assertEquals(0, first.getWriteCount());
        // first, already disposed, reports zero writes and rejects setWriteCount.
        assertThrows(IllegalStateException.class, () -> first.setWriteCount(1));
    }

    @Test
    public void entrySetValueWritesThroughWhileIterating() {
        var builder = new MapBuilder();
        for (int i = 0; i < 200; i++) {
            builder.put(i, i);
        }
        // "Aa" and "BB" share a String hash code, and null is also a key, so iteration covers
        // colliding keys and the null key alongside the 200 integers: 203 keys in all.
        builder.put("Aa", 1);
        builder.put("BB", 2);
        builder.put(null, 3);
        var entries = new EntryIteratorHolder(builder);
        Set<Object> seen = new HashSet<>();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            assertEquals(entry.getValue(), entry.setValue("new " + entry.getKey()));
            seen.add(entry.getKey());
        }
        assertEquals(203, seen.size());
        seen.forEach(key -> assertEquals("new " + key, builder.get(key)));

        // An entry for a key absent from the map returns its own stored value on setValue and
        // keeps the new one locally, without adding the key.
        var gone = new MapEntryState(entries, "absent", 1);
        assertEquals(1, gone.setValue(2));
        assertEquals(2, gone.getValue());
        assertFalse(builder.containsKey("absent"));
    }

    static final class Completion implements ContinuationCompletion {
        final List<Object> results = new ArrayList<>();
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { results.add(result); }
    }

    @Test
    public void continuationsReenterTheirOwners() {
        var completion = new Completion();
        List<Object> entered = new ArrayList<>();
        var suspend = new SuspendContinuation((a, c) -> entered.add(a) && entered.add(c), completion);
        // Resuming stores the result, sets label to Integer.MIN_VALUE and calls the function with
        // null and the continuation itself. The function's true result reaches the completion.
        suspend.resumeWith("value");
        assertEquals("value", suspend.result);
        assertEquals(Integer.MIN_VALUE, suspend.label);

        var delegate = new DelegateContinuation((a, c) -> entered.add(a) && entered.add(c), completion);
        delegate.label = 2;
        // The delegate ORs Integer.MIN_VALUE into its existing label, 2, and keeps the value in
        // pendingResult.
        delegate.resumeWith("other");
        assertEquals("other", delegate.pendingResult);
        assertEquals(Integer.MIN_VALUE | 2, delegate.label);
        assertEquals(Arrays.asList(null, suspend, null, delegate), entered);
        assertEquals(List.of(true, true), completion.results);
    }

    static final class Item implements CloseableItem {
        boolean closed;
        public void close() { closed = true; }
    }

    @Test
    public void subscriberForwardsMatchingItemsAndFallsBack() {
        List<String> log = new ArrayList<>();
        ItemConsumer delegate = new ItemConsumer() {
            public void onNewResult(int status, Object item) { log.add("g" + status); }
            public void onFailure(Throwable error) { }
        };
        Item good = new Item();
        Item bad = new Item();
        FallbackHandler next = (consumer, options) -> log.add(consumer == delegate ? "next" : "?");
        var callback = new SubscriberCallback(new SubscriberSink(next), delegate,
                new RequestOptions(new RequestConfig(item -> item == good, false)));
        // Results for good pass straight to the delegate with their status, giving g1 and g2. The
        // bad results, the null and the failure yield three fallback hand-offs. bad ends up closed
        // and good does not.
        callback.onNewResult(1, good);
        callback.onNewResult(2, good);
        callback.onNewResult(2, bad);
        callback.onNewResult(1, bad);
        callback.onNewResult(1, null);
        callback.onFailure(new RuntimeException());
        assertEquals(List.of("g1", "g2", "next", "next", "next"), log);
        assertTrue(bad.closed);
        assertFalse(good.closed);

        log.clear();
        // With a filter that rejects everything and the flag set, a good result is not forwarded,
        // not handed to the fallback and not closed.
        new SubscriberCallback(new SubscriberSink(next), delegate, new RequestOptions(new RequestConfig(item -> false, true))).onNewResult(1, good);
        assertEquals(List.of(), log);
        assertFalse(good.closed);
    }

    @Test
    public void configMessageAnswersItsMethods() throws Exception {
        ConfigMessage defaults = ConfigMessage.getDefaultInstance();
        assertSame(defaults, LiteMessage.defaultInstances.get(ConfigMessage.class));
        assertEquals("", defaults.getSourceName() + defaults.getTargetName());

        var message = new ConfigMessage();
        Field mode = ConfigMessage.class.getDeclaredField("mode");
        mode.setAccessible(true);
        // getModeNumber maps stored 0 to 4 onto 1 to 5 and answers 1 for 5 and for -1. Example:
        // stored 2 reports 3.
        int[] stored = {0, 1, 2, 3, 4, 5, -1};
        for (int i = 0; i < stored.length; i++) {
            mode.setInt(message, stored[i]);
            assertEquals(i < 5 ? i + 1 : 1, message.getModeNumber());
        }

        // dispatch(1) answers 2 at first, 0 after dispatch(2) with null, and 1 after dispatch(7)
        // with a non-null argument. Codes 3 to 6 return schema info holding the validator at index
        // 3, a new instance, a parser holder over the default instance, and the default instance
        // itself.
        assertEquals((byte) 2, message.dispatch(1, null));
        assertNull(message.dispatch(2, null));
        assertEquals((byte) 0, message.dispatch(1, null));
        message.dispatch(7, message);
        assertEquals((byte) 1, message.dispatch(1, null));
        assertSame(ModeValues.VALIDATOR, ((MessageSchemaInfo) message.dispatch(3, null)).objects[3]);
        assertNotSame(defaults, (ConfigMessage) message.dispatch(4, null));
        assertSame(defaults, ((MessageParserHolder) message.dispatch(5, null)).defaultInstance);
        assertSame(defaults, message.dispatch(6, null));
    }
}
