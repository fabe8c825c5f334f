package unnamed;

/**
 * What a ClassFinder found: the binary class.
 */
public final class FindResult
{
    public final Object value;

    public FindResult(Object value)
    {
        this.value = value;
    }
}
