/*
 * Creates a component session from session parameters and an Android Context; DEFAULT_REGISTRY is
 * one shared default instance.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    DefaultSessionFactory DEFAULT_REGISTRY = new DefaultSessionFactory();

    ComponentSession createSession(SessionParameters sessionParameters, Context context);
}
