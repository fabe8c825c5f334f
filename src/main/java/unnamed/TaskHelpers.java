package unnamed;

import java.util.concurrent.Executor;

public final class TaskHelpers {
    /** The executor of task continuations: the calling thread. */
    public static final Executor EXECUTOR = ExecutorHelpers.DIRECT;

    private TaskHelpers() {
    }
}
