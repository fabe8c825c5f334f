package unnamed;

/**
 * Finds the binary class of a class name (dotted, '$' before nested names); the caller hands it in.
 */
public interface ClassFinder
{
    /** The result holding the class found, or null when there is none. */
    FindResult findClass(String name);
}
