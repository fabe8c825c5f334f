package unnamed;

/**
 * The target a holder keeps.
 */
public interface HeldTarget {
}
