package unnamed;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location client, over the platform's LocationManager and one of its providers: it runs
 * location calls as tasks and keeps the listeners it registers by their keys
 * (LightnessConverter.createKey), so that a key unregisters its listener.
 */
public final class FusedLocationClient {
    private final LocationManager manager;
    private final String provider;
    private final Map<Object, LocationChangeListener> listeners = new ConcurrentHashMap<>();

    public FusedLocationClient(LocationManager manager, String provider) {
        this.manager = manager;
        this.provider = provider;
    }

    public Location lastLocation() {
        return manager.getLastKnownLocation(provider);
    }

    /** Runs the request's call on this client; mode 0 reads. The task holds its answer or failure. */
    public ApiTask execute(int mode, RequestBuilder request) {
        return ApiTask.run(() -> request.method.apply(this));
    }

    public void requestLocationUpdates(LocationRequest request, LocationChangeListener listener, Looper looper) {
        listeners.put(LightnessConverter.createKey(listener, LocationChangeListener.class.getSimpleName()), listener);
        manager.requestLocationUpdates(provider, request.intervalMillis, 0.0f, listener, looper);
    }

    /** Stops the updates of the listener registered under key; the task answers whether there was one. */
    public ApiTask unregisterListener(Object key, int methodKey) {
        return ApiTask.run(() -> {
            LocationChangeListener listener = listeners.remove(key);
            if (listener != null) {
                manager.removeUpdates(listener);
            }
            return listener != null;
        });
    }
}
