package unnamed;

/**
 * The result a builder answers when nothing is built.
 */
public interface FallbackResult extends BuiltResult {
}
