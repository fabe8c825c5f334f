// Stand-in for React Native's com.facebook.react.bridge.ReactMarker: the registry of marker
// listeners that React Native tells of each step of its start-up.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactMarker {
    public interface MarkerListener {
        void logMarker(ReactMarkerConstants name, String tag, int instanceKey);
    }

    private static final List<MarkerListener> LISTENERS = new CopyOnWriteArrayList<>();

    private ReactMarker() {
    }

    public static void addListener(MarkerListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(MarkerListener listener) {
        LISTENERS.remove(listener);
    }

    /** What React Native calls at each step: every listener registered now hears it, in order. */
    public static void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        for (MarkerListener listener : LISTENERS) {
            listener.logMarker(name, tag, instanceKey);
        }
    }
}
