package unnamed;

import java.util.Objects;

/** The key of a polygon in the overlay registry: two keys are equal when their delegates share one binder. */
public final class PolygonKey {
    public final PolygonDelegate delegate;

    public PolygonKey(PolygonDelegate delegate) {
        this.delegate = delegate;
    }

    private Object binder() {
        return delegate == null ? null : delegate.asBinder();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PolygonKey && Objects.equals(binder(), ((PolygonKey) other).binder());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(binder());
    }
}
