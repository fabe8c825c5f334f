package unnamed;

import java.util.function.Function;

/** A call for a FusedLocationClient to run, and the id of the feature it belongs to. */
public final class RequestBuilder {
    public Function<FusedLocationClient, Object> method;
    public int featureId;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder build() {
        return this;
    }
}
