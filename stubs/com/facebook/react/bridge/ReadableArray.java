// Stand-in for React Native's ReadableArray: the JS array handed to native code, as a plain list
// (React Native's own arrays need its native library).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReadableArray {
    private final List<Object> items;

    public ReadableArray(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public ReadableMap getMap(int index) {
        return (ReadableMap) items.get(index);
    }
}
