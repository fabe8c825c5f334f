package unnamed;

/**
 * A listener of events; what it returns is the result of handling one.
 */
public interface EventCallback {
    Object onEvent(Event event);
}
