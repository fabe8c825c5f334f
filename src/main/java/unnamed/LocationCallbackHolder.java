package unnamed;

import android.location.Location;

/** The location updates' receiver for a LocationListenerWrapper (kind 0): passes each location on. */
public final class LocationCallbackHolder extends LocationChangeListener {
    public final int kind;
    public final LocationListenerWrapper target;

    public LocationCallbackHolder(int kind, LocationListenerWrapper target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLocationChanged(Location location) {
        target.onLocationChanged(location);
    }
}
