package unnamed;

/**
 * Completes a future with its result.
 */
public interface ResultCompleter {
}
