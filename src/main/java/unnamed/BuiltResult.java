package unnamed;

/**
 * What a ChainBuilder builds.
 */
public interface BuiltResult {
}
