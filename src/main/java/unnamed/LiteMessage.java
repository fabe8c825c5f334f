package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message. dispatch answers the runtime's method numbers; each message class
 * registers its default instance here.
 */
public abstract class LiteMessage
{
    public static final Map<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefault(Class type, LiteMessage instance)
    {
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatch(int method, LiteMessage message);
}
