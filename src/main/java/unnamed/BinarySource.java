package unnamed;

/**
 * The source of a class that was loaded from its binary class.
 */
public final class BinarySource implements SourceElement
{
    public final BinaryClass binaryClass;

    public BinarySource(BinaryClass binaryClass)
    {
        this.binaryClass = binaryClass;
    }
}
