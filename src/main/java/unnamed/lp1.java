package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspend function's state machine, on Kotlin's own ContinuationImpl: v is its invokeSuspend.
 */
public abstract class lp1 extends ContinuationImpl implements jp1
{
    public lp1(jp1 completion)
    {
        super(completion);
    }

    public abstract Object v(Object obj);

    @Override
    protected final Object invokeSuspend(Object obj)
    {
        return v(obj);
    }
}
