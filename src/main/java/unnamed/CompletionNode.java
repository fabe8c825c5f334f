package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes its delegate and keeps, in state, the waiter that a suspension may
 * reuse: null, a Waiter, Sentinels.EMPTY while one is claimed, or a Throwable.
 */
public final class CompletionNode implements ContinuationCompletion {
    public static final AtomicReferenceFieldUpdater<CompletionNode, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CompletionNode.class, Object.class, "state");

    public final Continuation<Object> delegate;
    public volatile Object state;

    public CompletionNode(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
