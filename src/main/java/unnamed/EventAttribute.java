package unnamed;

import kotlin.Lazy;

/**
 * An event that a semantics action sends: the event's name and its payload.
 */
public final class EventAttribute {
    public final Lazy<String> name;
    public final Object payload;

    public EventAttribute(Lazy<String> name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
