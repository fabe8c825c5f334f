// Stand-in for React Native's ReactApplicationContext (com.facebook.react.bridge): a Context that
// wraps the application's own.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context base) {
        super(base);
    }
}
