package unnamed;

import kotlin.Function;
import kotlin.Unit;

/**
 * The handler that receives the events a {@link ForwardingListener} forwards.
 */
public interface EventHandler extends Function<Unit> {
    void handle(Event event);
}
