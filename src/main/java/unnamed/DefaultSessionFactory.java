/*
 * Builds a new ComponentSession from the given session parameters and Android context on each
 * call.
 */
package unnamed;

import android.content.Context;

public final class DefaultSessionFactory implements ComponentFactory {
    @Override
    public ComponentSession createSession(SessionParameters sessionParameters, Context context) {
        return new ComponentSession(sessionParameters, context);
    }
}
