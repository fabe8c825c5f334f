package unnamed;

/**
 * A package whose properties are declared in a part, or in a facade class that gathers parts.
 */
public final class PackageContainer extends DeclarationContainer
{
    public PackageContainer(SourceElement source)
    {
        super(source);
    }
}
