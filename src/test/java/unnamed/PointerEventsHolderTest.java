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
        mh2 blocking = new mh2(context);
        blocking.setBlockGestures$react_native_screens_release(true);
        nh2 passing = new nh2(context);
        PointerEventsHolder fromBlocking = new PointerEventsHolder(blocking, 0);
        PointerEventsHolder fromPassing = new PointerEventsHolder(passing, 1);
        assertEquals(px6.AUTO, fromBlocking.getPointerEvents());
        assertEquals(px6.NONE, fromPassing.getPointerEvents());
        passing.setBlockGestures$react_native_screens_release(true);
        assertEquals(px6.AUTO, fromPassing.getPointerEvents());

        PointerEventsHolder delegating = new PointerEventsHolder(2);
        assertEquals(px6.NONE, delegating.getPointerEvents());
        delegating.value = new PointerEventsHolder();
        assertEquals(px6.BOX_NONE, delegating.getPointerEvents());
        PointerEventsHolder third = new PointerEventsHolder(3);
        third.value = fromBlocking;
        assertEquals(px6.AUTO, third.getPointerEvents());
        assertEquals(px6.NONE, new PointerEventsHolder(3).getPointerEvents());
    }
}
