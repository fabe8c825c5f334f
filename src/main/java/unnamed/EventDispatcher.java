package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The event dispatcher of a React context: it delivers each event, in the order dispatched, to
 * every listener, in the order they were added. of and surfaceIdOf find a context's dispatcher
 * and surface.
 */
public final class EventDispatcher {
    private final List<Consumer<MapEvent>> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher of(SurfaceReactContext context) {
        return context.dispatcher;
    }

    public static int surfaceIdOf(SurfaceReactContext context) {
        return context.surfaceId;
    }

    public void addListener(Consumer<MapEvent> listener) {
        listeners.add(listener);
    }

    public void dispatchEvent(MapEvent event) {
        for (Consumer<MapEvent> listener : listeners) {
            listener.accept(event);
        }
    }
}
