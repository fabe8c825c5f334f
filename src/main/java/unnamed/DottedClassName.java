package unnamed;

/**
 * A class name with dots between the packages and '$' before a nested class, as Class.forName
 * takes it: "a.b.Outer$Inner".
 */
public final class DottedClassName
{
    public final NameText path;

    public DottedClassName(String name)
    {
        path = new NameText(name);
    }

    /** The package (or outer name) before the last dot; the root for a top-level name. */
    public DottedClassName parent()
    {
        int dot = path.text.lastIndexOf('.');
        return new DottedClassName(dot < 0 ? "" : path.text.substring(0, dot));
    }

    public DottedClassName nestedClass(SimpleName name)
    {
        return new DottedClassName(path.text + "$" + name.asString());
    }

    @Override
    public String toString()
    {
        return path.text;
    }
}
