package unnamed;

import android.location.Location;

import java.util.function.Consumer;

/**
 * Either the my-location listener's target, whose mapView is the map view that reports the user's
 * location, or, handed to a location task, the listener that passes the location the task found
 * on to the LocationListenerWrapper it holds in mapView.
 */
public final class MyLocationListener implements Consumer<Object> {
    public final Object mapView;

    public MyLocationListener(Object mapView) {
        this.mapView = mapView;
    }

    @Override
    public void accept(Object location) {
        if (location != null) {
            ((LocationListenerWrapper) mapView).onLocationChanged((Location) location);
        }
    }
}
