package unnamed;

/**
 * Where a declaration container comes from.
 */
public interface SourceElement
{
}
