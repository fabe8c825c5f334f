/*
 * Checks that PointerEventsHolder answers getPointerEvents by the integer it was built with. Ids 0
 * and 1 read the gesture flag of a blocking view or layout, id 2 reports whether a nested holder
 * is set, and id 3 forwards to the holder stored in its value field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PointerEventsHolderTest {
    @Test
    public void eachIdReadsItsValue() {
        Context context = RuntimeEnvironment.getApplication();
        GestureBlockingView blocking = new GestureBlockingView(context);
        // The flag is set before the holder is read, so id 0 answers AUTO.
        blocking.setBlockGestures$react_native_screens_release(true);
        GestureBlockingLayout passing = new GestureBlockingLayout(context);
        PointerEventsHolder fromBlocking = new PointerEventsHolder(blocking, 0);
        PointerEventsHolder fromPassing = new PointerEventsHolder(passing, 1);
        assertEquals(PointerEvents.AUTO, fromBlocking.getPointerEvents());
        assertEquals(PointerEvents.NONE, fromPassing.getPointerEvents());
        // The holder rereads the layout on each call, so setting the flag changes the next answer
        // from NONE to AUTO.
        passing.setBlockGestures$react_native_screens_release(true);
        assertEquals(PointerEvents.AUTO, fromPassing.getPointerEvents());

        // While value is still null, id 2 answers NONE; storing any holder switches it to
        // BOX_NONE.
        PointerEventsHolder delegating = new PointerEventsHolder(2);
        assertEquals(PointerEvents.NONE, delegating.getPointerEvents());
        delegating.value = new PointerEventsHolder();
        assertEquals(PointerEvents.BOX_NONE, delegating.getPointerEvents());
        PointerEventsHolder third = new PointerEventsHolder(3);
        third.value = fromBlocking;
        assertEquals(PointerEvents.AUTO, third.getPointerEvents());
        // An id 3 holder with no value falls back to NONE.
        assertEquals(PointerEvents.NONE, new PointerEventsHolder(3).getPointerEvents());
    }
}
