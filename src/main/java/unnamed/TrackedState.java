package unnamed;

/**
 * A state object that a snapshot records when it is written; the caller's.
 */
public interface TrackedState
{
}
