package unnamed;

/**
 * The caller's context of a class lookup.
 */
public interface FinderContext
{
}
