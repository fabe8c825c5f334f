package unnamed;

import kotlin.Unit;

public final class ForwardingListener implements hp1, cs3 {
    public final w45 target;

    public ForwardingListener(w45 target) {
        this.target = target;
    }

    /**
     * Passes each event straight to the target and always returns Unit.
     */
    @Override
    public final Object a(bg9 event) {
        this.target.j(event);
        return Unit.INSTANCE;
    }

    @Override
    public final qr3 b() {
        return this.target;
    }

    // Equal to any adapter of the same kind that wraps the same target.
    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (object instanceof hp1 && object instanceof cs3) {
            qr3 other = ((cs3)object).b();
            result = this.target == other;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Hashes the target alone, so two adapters wrapping the same target hash alike.
     */
    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
