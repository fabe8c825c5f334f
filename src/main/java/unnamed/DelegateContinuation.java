/*
 * Resumes a suspended SuspendOperation: invokeSuspend records the value it is resumed with, flags
 * the label and re-enters delegate.call with itself as the continuation.
 */
package unnamed;

public final class DelegateContinuation extends BaseContinuationStep {
    public Object pendingResult;
    public StepResult result;
    public int label;
    public final SuspendOperation delegate;

    public DelegateContinuation(SuspendOperation delegate, ContinuationCompletion completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        this.pendingResult = pendingResult;
        // Sign bit marks the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
