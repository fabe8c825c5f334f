package unnamed;

import java.util.concurrent.Executor;

/**
 * Kind is fixed at construction. For nonzero kinds, execute returns only after the task finishes,
 * and its exceptions reach the caller.
 */
public final class DispatchingExecutor
    implements Executor
{

    public final int kind;

    public DispatchingExecutor(int i)
    {
        super();
        kind = i;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        // kind 0 hands the task to the shared executor, any other kind runs it on the calling thread
        switch(kind)
        {
        default:
            runnable.run();
            break;

        case 0:
            AppExecutors.getInstance().delegate.executor.execute(runnable);
            break;
        }
    }
}
