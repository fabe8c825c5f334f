package unnamed;

import java.util.Objects;

/** The key of a polyline in the overlay registry: two keys are equal when their delegates share one binder. */
public final class PolylineKey {
    public final PolylineDelegate delegate;

    public PolylineKey(PolylineDelegate delegate) {
        this.delegate = delegate;
    }

    private Object binder() {
        return delegate == null ? null : delegate.asBinder();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PolylineKey && Objects.equals(binder(), ((PolylineKey) other).binder());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(binder());
    }
}
