package unnamed;

/**
 * A compiled class, as the caller's ClassFinder finds it.
 */
public interface BinaryClass
{
}
