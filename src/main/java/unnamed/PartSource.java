package unnamed;

/**
 * The source of a package part: the part's own class, the facade class that holds its members
 * (or null), and its binary class when it is already known (or null).
 */
public final class PartSource implements SourceElement
{
    public final InternalName className;
    public final InternalName facadeClassName;
    public final BinaryClass knownBinaryClass;

    public PartSource(InternalName className, InternalName facadeClassName, BinaryClass knownBinaryClass)
    {
        this.className = className;
        this.facadeClassName = facadeClassName;
        this.knownBinaryClass = knownBinaryClass;
    }

    public DottedClassName classId()
    {
        return new DottedClassName(className.getInternalName().replace('/', '.'));
    }
}
