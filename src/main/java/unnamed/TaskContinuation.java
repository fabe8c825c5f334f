package unnamed;

/**
 * Continues a task with its result.
 */
public interface TaskContinuation {
    TaskHandle then(Object result);
}
