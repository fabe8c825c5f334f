package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHelpers {
    /** Runs each task at once, on the calling thread. */
    public static final Executor DIRECT = Runnable::run;

    private ExecutorHelpers() {
    }
}
