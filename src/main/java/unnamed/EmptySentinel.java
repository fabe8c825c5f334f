package unnamed;

/**
 * The empty-slot marker, as the files that name it EmptySentinel see it.
 */
public interface EmptySentinel {
}
