package unnamed;

/**
 * The empty-slot marker.
 */
public interface EmptySentinel {
}
