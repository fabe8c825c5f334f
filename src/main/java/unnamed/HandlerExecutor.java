/*
 * Adapts an Android Handler to the Executor interface by posting each runnable to the handler's
 * message queue. The runnable then runs on the thread of that handler's looper.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int i) {
        this.mode = i;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Handler handler = this.handler;
        switch (i) {
            case 0:
                // getClass throws NullPointerException on a null runnable before anything is
                // posted.
                runnable.getClass();
                // Handler.post returns false when the looper is quitting. In mode 0 that false
                // becomes RejectedExecutionException. Any other mode ignores the return value, so
                // the runnable is silently dropped.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
