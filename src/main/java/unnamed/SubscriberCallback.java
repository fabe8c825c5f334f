package unnamed;

public final class SubscriberCallback extends lb2 {
    public final rp9 sink;
    public final yb0 options;

    public SubscriberCallback(rp9 sink, db0 delegate, yb0 options) {
        super(delegate);
        this.sink = sink;
        this.options = options;
    }

    /**
     * On error, the sink gets the wrapped delegate and options.
     */
    @Override
    public final void f(Throwable error) {
        ((cq9) this.sink.c).b(this.b, this.options);
    }

    @Override
    public final void h(int i, Object obj) {
        yb0 options = this.options;
        yu2 item = (yu2) obj;
        zb4 config = options.a;
        boolean hasFlag = db0.a(i);
        boolean matches = wya.e(item, config.h);
        db0 target = this.b;
        // Null or non-matching items are never forwarded.
        if (item != null && matches) {
            if (hasFlag && matches) {
                target.g(i, item);
            } else {
                // Forward with the lowest status bit cleared.
                target.g(i & (-2), item);
            }
        }
        // If a flagged item fails to match and config.a() is false, the item goes to yu2.h and the
        // sink is notified.
        if (hasFlag && !matches && !config.a()) {
            yu2.h(item);
            ((cq9) this.sink.c).b(target, this.options);
        }
    }
}
