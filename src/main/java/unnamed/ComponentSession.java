package unnamed;

import android.content.Context;

/**
 * A session made by a ComponentFactory, keeping the parameters and context it was made with.
 */
public class ComponentSession {
    public final SessionParameters parameters;
    public final Context context;

    public ComponentSession(SessionParameters parameters, Context context) {
        this.parameters = parameters;
        this.context = context;
    }
}
