/*
 * invokeSuspend stores the incoming result and calls outer.run again, passing this continuation as
 * the second argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendBody savedBody;
    public Object savedValue;
    public Object result;
    public int label;
    public final SuspendBody outer;

    public SuspendContinuation(SuspendBody suspendBody, Continuation<Object> continuation) {
        super(continuation);
        this.outer = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(null, this);
    }
}
