/*
 * Forwards each location to the held maps SDK listener, turning a RemoteException from that call
 * into an unchecked IllegalStateException.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

/** Passes each location on to the maps SDK's location listener. */
public final class LocationListenerWrapper {
    public final OnLocationChangeListenerStub listener;

    public LocationListenerWrapper(OnLocationChangeListenerStub listener) {
        this.listener = listener;
    }

    public void onLocationChanged(Location location) {
        try {
            listener.onLocationChanged(location);
        } catch (RemoteException e) {
            // The wrapping lets the failure leave onLocationChanged, which declares no checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }
}
