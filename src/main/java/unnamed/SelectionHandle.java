package unnamed;

/**
 * A selection handle; the caller hands it in.
 */
public interface SelectionHandle {
}
