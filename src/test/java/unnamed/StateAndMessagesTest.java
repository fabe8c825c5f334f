package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class StateAndMessagesTest {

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
        assertEquals(-1, new TestSnapshot(0, none.set(3)).index);
        assertEquals(-1, SnapshotGlobals.pinningTable.lowestOrDefault(-1));

        SnapshotGlobals.openIds = SnapshotGlobals.openIds.set(20).set(21);
        TestSnapshot first = new TestSnapshot(20, none);
        first.dispose();
        assertFalse(SnapshotGlobals.openIds.get(20));
        assertTrue(SnapshotGlobals.openIds.get(21));
        TestSnapshot second = new TestSnapshot(21, none);
        first.dispose();
        assertEquals(21, SnapshotGlobals.pinningTable.lowestOrDefault(-1));
        second.dispose();

        SnapshotBase.setCurrent(first);
        assertSame(first, second.makeCurrent());
        assertSame(second, SnapshotGlobals.CURRENT.get());
        SnapshotBase.setCurrent(null);

        assertEquals(0, first.getWriteCount());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> first.setWriteCount(1));
        assertEquals("Updating write count is not supported for this snapshot", e.getMessage());
    }

    @Test
    public void entrySetValueWritesThroughWhileIterating() {
        MapBuilder builder = new MapBuilder();
        for (int i = 0; i < 200; i++) {
            builder.put(i, i);
        }
        builder.put("Aa", 1);
        builder.put("BB", 2);  // same hash code as "Aa"
        builder.put(null, 3);
        EntryIteratorHolder entries = new EntryIteratorHolder(builder);
        Set<Object> seen = new HashSet<>();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object previous = entry.getValue();
            assertEquals(previous, entry.setValue("new " + entry.getKey()));
            assertEquals("new " + entry.getKey(), entry.getValue());
            seen.add(entry.getKey());
        }
        assertEquals(203, seen.size());
        assertEquals(203, builder.size);
        assertEquals("new 150", builder.get(150));
        assertEquals("new BB", builder.get("BB"));
        assertEquals("new null", builder.get(null));

        MapEntryState gone = new MapEntryState(entries, "absent", 1);
        assertEquals(1, gone.setValue(2));
        assertEquals(2, gone.getValue());
        assertFalse(builder.containsKey("absent"));
    }

    @Test
    public void continuationsReenterTheirOwners() {
        List<Object> completed = new ArrayList<>();
        List<Object> entered = new ArrayList<>();
        jp1 completion = new jp1() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { completed.add(result); }
        };
        SuspendContinuation suspend = new SuspendContinuation((arg, c) -> {
            entered.add(arg);
            entered.add(c);
            return "ran";
        }, completion);
        suspend.resumeWith("value");
        assertEquals("value", suspend.result);
        assertEquals(Integer.MIN_VALUE, suspend.label);

        ContinuationCompletion completion2 = new ContinuationCompletion() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { completed.add(result); }
        };
        DelegateContinuation delegate = new DelegateContinuation((arg, c) -> {
            entered.add(arg);
            entered.add(c);
            return "called";
        }, completion2);
        delegate.label = 2;
        delegate.resumeWith("other");
        assertEquals("other", delegate.pendingResult);
        assertEquals(Integer.MIN_VALUE | 2, delegate.label);
        assertEquals(java.util.Arrays.asList(null, suspend, null, delegate), entered);
        assertEquals(List.of("ran", "called"), completed);
    }

    static final class Item implements yu2 {
        boolean closed;
        public void close() { closed = true; }
    }

    @Test
    public void subscriberForwardsMatchingItemsAndFallsBack() {
        List<String> log = new ArrayList<>();
        db0 delegate = new db0() {
            public void g(int status, Object item) { log.add("g" + status); }
            public void f(Throwable error) { log.add("f"); }
        };
        Item good = new Item();
        Item bad = new Item();
        cq9 next = (consumer, options) -> log.add(consumer == delegate ? "next" : "next?");
        yb0 strict = new yb0(new zb4(item -> item == good, false));
        SubscriberCallback callback = new SubscriberCallback(new rp9(next), delegate, strict);

        callback.g(1, good);
        callback.g(2, good);
        callback.g(2, bad);
        callback.g(1, bad);
        callback.g(1, null);
        callback.f(new RuntimeException());
        assertEquals(List.of("g1", "g2", "next", "next", "next"), log);
        assertTrue(bad.closed);
        assertFalse(good.closed);

        log.clear();
        Item allowed = new Item();
        new SubscriberCallback(new rp9(next), delegate, new yb0(new zb4(item -> false, true))).g(1, allowed);
        assertEquals(List.of(), log);
        assertFalse(allowed.closed);
    }

    @Test
    public void configMessageAnswersItsMethods() throws Exception {
        ConfigMessage defaults = ConfigMessage.getDefaultInstance();
        assertSame(defaults, LiteMessage.defaultInstances.get(ConfigMessage.class));
        assertEquals("", defaults.getSourceName());
        assertEquals("", defaults.getTargetName());

        ConfigMessage message = new ConfigMessage();
        Field mode = ConfigMessage.class.getDeclaredField("mode");
        mode.setAccessible(true);
        int[] stored = {0, 1, 2, 3, 4, 5, -1};
        int[] numbers = {1, 2, 3, 4, 5, 1, 1};
        for (int i = 0; i < stored.length; i++) {
            mode.setInt(message, stored[i]);
            assertEquals(numbers[i], message.getModeNumber());
        }

        assertEquals((byte) 2, message.dispatch(1, null));
        assertNull(message.dispatch(2, null));
        assertEquals((byte) 0, message.dispatch(1, null));
        assertNull(message.dispatch(7, message));
        assertEquals((byte) 1, message.dispatch(1, null));
        MessageSchemaInfo schema = (MessageSchemaInfo) message.dispatch(3, null);
        assertSame(defaults, schema.defaultInstance);
        assertSame(ModeValues.VALIDATOR, schema.objects[3]);
        Object created = message.dispatch(4, null);
        assertTrue(created instanceof ConfigMessage);
        assertNotSame(defaults, created);
        assertSame(defaults, ((MessageParserHolder) message.dispatch(5, null)).defaultInstance);
        assertSame(defaults, message.dispatch(6, null));
    }
}
