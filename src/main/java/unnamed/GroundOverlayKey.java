package unnamed;

import java.util.Objects;

/** The key of a ground overlay in the overlay registry: two keys are equal when their delegates share one binder. */
public final class GroundOverlayKey {
    public final GroundOverlayDelegate delegate;

    public GroundOverlayKey(GroundOverlayDelegate delegate) {
        this.delegate = delegate;
    }

    private Object binder() {
        return delegate == null ? null : delegate.asBinder();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroundOverlayKey && Objects.equals(binder(), ((GroundOverlayKey) other).binder());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(binder());
    }

    public com.google.android.gms.maps.model.LatLng getPosition() {
        return delegate.getPosition();
    }
}
