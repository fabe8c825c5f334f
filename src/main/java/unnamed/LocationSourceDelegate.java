package unnamed;

import com.google.android.gms.location.LocationRequest;

/**
 * The map's location source: the client and request that it activates updates with, and the
 * callback of the latest activation, which deactivation unregisters.
 */
public final class LocationSourceDelegate {
    public final FusedLocationClient client;
    public final LocationRequest request;
    public LocationCallbackHolder callback;

    public LocationSourceDelegate(FusedLocationClient client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }
}
