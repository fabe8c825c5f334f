/*
 * One lazily created, process-wide instance whose delegate owns a four-thread fixed pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The process-wide executors; delegate.executor runs background work on a small thread pool.
 */
public final class AppExecutors {
    private static volatile AppExecutors instance;

    public final Delegate delegate = new Delegate();

    public static AppExecutors getInstance() {
        // Double-checked locking: the volatile read skips the lock once published, and the recheck
        // under the lock keeps racing threads from creating two.
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static final class Delegate {
        public final Executor executor = Executors.newFixedThreadPool(4, new SimpleThreadFactory(0));
    }
}
