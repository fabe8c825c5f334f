// Stand-in for React Native's com.facebook.react.bridge.ReactMarkerConstants: the start-up steps
// that the project listens for.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    RUN_JS_BUNDLE_END,
    CONTENT_APPEARED
}
