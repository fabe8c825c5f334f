package unnamed;

public final class BinaryClassLookup
{
    private BinaryClassLookup()
    {
    }

    /** The binary class that the finder finds for the name, or null. */
    public static BinaryClass find(ClassFinder finder, DottedClassName name, FinderContext context)
    {
        FindResult result = finder.findClass(name.toString());
        return result != null ? (BinaryClass) result.value : null;
    }
}
