// Stand-in for React Native's ReadableMap: the JS object handed to native code, as a plain map
// (React Native's own maps need its native library).
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    HashMap<String, Object> toHashMap();
}
