package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.DisposableHandle;

/**
 * A suspended call waiting on its delegate, in resume mode 1 (made for one suspension) or 2 (may be
 * reused). state is Markers.CLAIMED while it waits, or a CompletedState; decision packs the resume
 * decision and an index, 536870911 when undecided.
 */
public final class Waiter {
    public static final AtomicReferenceFieldUpdater<Waiter, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Object.class, "state");
    public static final AtomicIntegerFieldUpdater<Waiter> DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(Waiter.class, "decision");

    public final int resumeMode;
    public final ContinuationCompletion delegate;
    public volatile Object state = Markers.CLAIMED;
    public volatile int decision = 536870911;
    /** The link to the parent job, disposed when the waiter is detached. */
    public DisposableHandle parentHandle;

    public Waiter(int resumeMode, ContinuationCompletion delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void detach() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }
}
