/*
 * Adapts four kinds of targets to Executor: a single-thread executor, a main-looper Handler, a
 * LooperHandler for a given Looper, or a HandlerOwner's handler. The constructor fixes kind and
 * target together, and execute casts target according to kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DispatchExecutor implements Executor {

    public static volatile DispatchExecutor instance = null;

    public final int kind;
    public final Object target;

    /**
     * Only kind 1 builds a main-thread Handler; any other value builds a single-thread executor,
     * which execute reaches only under kind 0.
     */
    public DispatchExecutor(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new Handler(Looper.getMainLooper());
                break;
            default:
                ThreadFactory factory = new SimpleThreadFactory(2);
                this.target = Executors.newSingleThreadExecutor(factory);
                break;
        }
    }

    public DispatchExecutor(HandlerOwner target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchExecutor(Looper looper) {
        this.kind = 2;
        this.target = new LooperHandler(looper, 6);
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ExecutorService) obj).execute(runnable);
                return;
            case 1:
                ((Handler) obj).post(runnable);
                return;
            case 2:
                ((LooperHandler) obj).post(runnable);
                return;
            default:
                ((HandlerOwner) obj).handler.post(runnable);
                return;
        }
    }
}
