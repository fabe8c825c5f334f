package unnamed;

/**
 * A class that declares properties: its kind, its name and the class it is nested in (or null).
 */
public final class ClassContainer extends DeclarationContainer
{
    public final DeclarationKind kind;
    public final DottedClassName classId;
    public final ClassContainer outerClass;

    public ClassContainer(SourceElement source, DeclarationKind kind, DottedClassName classId, ClassContainer outerClass)
    {
        super(source);
        this.kind = kind;
        this.classId = classId;
        this.outerClass = outerClass;
    }

    @Override
    public String toString()
    {
        return "class " + classId;
    }
}
