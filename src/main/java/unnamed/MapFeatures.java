package unnamed;

import java.util.function.Function;

/** The location calls a FusedLocationClient runs. */
public final class MapFeatures {
    /** The latest location that the client knows. */
    public static final Function<FusedLocationClient, Object> LAST_LOCATION = FusedLocationClient::lastLocation;

    private MapFeatures() {
    }
}
