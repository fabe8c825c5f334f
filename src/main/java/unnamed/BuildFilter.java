package unnamed;

/**
 * A setting handed to a ChainBuilder.
 */
public interface BuildFilter {
}
