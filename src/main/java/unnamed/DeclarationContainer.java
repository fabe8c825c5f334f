package unnamed;

/**
 * A class or package that declares properties, with the source it comes from.
 */
public abstract class DeclarationContainer
{
    public final SourceElement source;

    protected DeclarationContainer(SourceElement source)
    {
        this.source = source;
    }
}
