/*
 * Looks up the background executor on each call, through the AppExecutors singleton's delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The shared background executor.
 */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static Executor executor() {
        return AppExecutors.getInstance().delegate.executor;
    }
}
