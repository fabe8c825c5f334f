/*
 * Exercises executor wrappers that hand runnables to a Handler, a Looper, a background thread or
 * the calling thread, plus two holders that keep what they are given. Tasks posted to the main
 * looper stay queued under Robolectric until ShadowLooper.idleMainLooper drains it, while
 * off-thread tasks are awaited through latches with a five-second limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    /**
     * Runs one task and returns the thread that ran it; the latch both waits for the task and
     * makes the stored thread visible here, failing the test if nothing runs within five seconds.
     */
    private static Thread threadOf(java.util.concurrent.Executor executor) throws InterruptedException {
        AtomicReference<Thread> thread = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            thread.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return thread.get();
    }

    @Test
    public void handlerExecutorModeZeroRejectsWhenLooperQuit() {
        Handler handler = new Handler(Looper.getMainLooper());
        List<String> ran = new ArrayList<>();
        new HandlerExecutor(handler, 0).execute(() -> ran.add("posted"));
        // Posting does not run the task; it runs only when the paused main looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("posted"), ran);
        assertThrows(NullPointerException.class, () -> new HandlerExecutor(handler, 0).execute(null));

        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        Handler dead = new Handler(thread.getLooper());
        // After its looper quits the handler can no longer post: mode 0 reports this as
        // RejectedExecutionException, while mode 1 drops the task without error, so ran stays
        // unchanged.
        thread.quit();
        assertThrows(RejectedExecutionException.class, () -> new HandlerExecutor(dead, 0).execute(() -> { }));
        new HandlerExecutor(dead, 1).execute(() -> ran.add("dropped"));
        assertEquals(List.of("posted"), ran);
    }

    @Test
    public void dispatchExecutorRunsOnItsTarget() throws Exception {
        Thread background = threadOf(new DispatchExecutor(0));
        assertNotEquals(Thread.currentThread(), background);
        // Mode 0 runs on a separate thread whose name starts with executor-2-.
        assertTrue(background.getName().startsWith("executor-2-"));

        List<Looper> loopers = new ArrayList<>();
        // Mode 1 posts to the main looper, so this task is recorded only at the idle below, after
        // the HandlerThread task the latch already waited for; that is why the expected order
        // starts with the worker looper.
        new DispatchExecutor(1).execute(() -> loopers.add(Looper.myLooper()));
        HandlerThread thread = new HandlerThread("looper");
        thread.start();
        CountDownLatch done = new CountDownLatch(1);
        new DispatchExecutor(thread.getLooper()).execute(() -> {
            loopers.add(Looper.myLooper());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // An executor built from a HandlerOwner posts through the owner's handler, here the main
        // one.
        HandlerOwner owner = new HandlerOwner(new Handler(Looper.getMainLooper()));
        DispatchExecutor ownerExecutor = new DispatchExecutor(owner);
        ownerExecutor.execute(() -> loopers.add(Looper.myLooper()));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(thread.getLooper(), Looper.getMainLooper(), Looper.getMainLooper()), loopers);
        thread.quit();
    }

    @Test
    public void defaultRegistryAndRemoteBinderKeepWhatTheyAreGiven() {
        SessionParameters parameters = new SessionParameters();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // createSession keeps both arguments by identity rather than copying them.
        ComponentSession session = ComponentFactory.DEFAULT_REGISTRY.createSession(parameters, context);
        assertSame(parameters, session.parameters);
        assertSame(context, session.context);
        android.os.Binder binder = new android.os.Binder();
        RemoteBinder proxy = new RemoteBinder(binder, "unnamed.Remote", 1);
        assertSame(binder, proxy.asBinder());
        assertEquals("unnamed.Remote", proxy.descriptor);
    }

    @Test
    public void dispatchingExecutorKindZeroUsesSharedExecutor() throws Exception {
        // Kind 0 runs elsewhere, kind 1 inline on the caller, and with kind 2 an exception thrown
        // by the task reaches the caller of execute.
        assertNotEquals(Thread.currentThread(), threadOf(new DispatchingExecutor(0)));
        assertSame(Thread.currentThread(), threadOf(new DispatchingExecutor(1)));
        assertThrows(IllegalStateException.class,
                () -> new DispatchingExecutor(2).execute(() -> { throw new IllegalStateException(); }));
    }
}
