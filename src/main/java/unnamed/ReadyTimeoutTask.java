package unnamed;

/**
 * The task posted once content has appeared: when it runs, it sends message 2 (the ready timeout
 * has run out) to the ReadyTimeoutHolder's handler.
 */
public final class ReadyTimeoutTask implements Runnable {
    public final int kind;
    public final ReadyTimeoutHolder holder;

    public ReadyTimeoutTask(int kind, ReadyTimeoutHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.handler().sendMessage(holder.handler().obtainMessage(2));
    }
}
