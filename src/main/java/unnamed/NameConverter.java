package unnamed;

/**
 * The class name relative to its package, made from the last segment of a top-level name.
 */
public final class NameConverter
{
    public final NameText value;

    private NameConverter(NameText value)
    {
        this.value = value;
    }

    public static NameConverter convert(SimpleName name)
    {
        return new NameConverter(new NameText(name.asString()));
    }
}
