package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend function's state machine, on Kotlin's own ContinuationImpl.
 */
public abstract class BaseContinuationStep extends ContinuationImpl implements ContinuationCompletion
{
    public BaseContinuationStep(ContinuationCompletion completion)
    {
        super(completion);
    }
}
