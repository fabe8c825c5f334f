package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionAdapter;

public final class ForwardingListener implements EventCallback, FunctionAdapter {
    public final EventHandler target;

    public ForwardingListener(EventHandler target) {
        this.target = target;
    }

    /**
     * Passes each event straight to the target and always returns Unit.
     */
    @Override
    public final Object onEvent(Event event) {
        this.target.handle(event);
        return Unit.INSTANCE;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.target;
    }

    // Equal to any adapter of the same kind that wraps the same target.
    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (object instanceof EventCallback && object instanceof FunctionAdapter) {
            Function<?> other = ((FunctionAdapter)object).getFunctionDelegate();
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
