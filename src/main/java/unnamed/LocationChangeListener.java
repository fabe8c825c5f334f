package unnamed;

import android.location.LocationListener;

/** A receiver of location updates that a FusedLocationClient registers. */
public abstract class LocationChangeListener implements LocationListener {
}
