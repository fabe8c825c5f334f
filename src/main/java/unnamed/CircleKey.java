package unnamed;

import java.util.Objects;

/** The key of a circle in the overlay registry: two keys are equal when their delegates share one binder. */
public final class CircleKey {
    public final CircleDelegate delegate;

    public CircleKey(CircleDelegate delegate) {
        this.delegate = delegate;
    }

    private Object binder() {
        return delegate == null ? null : delegate.asBinder();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CircleKey && Objects.equals(binder(), ((CircleKey) other).binder());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(binder());
    }
}
