package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A task's result, once it has one.
 */
public final class TaskHandle extends CompletableFuture<Object> {
}
