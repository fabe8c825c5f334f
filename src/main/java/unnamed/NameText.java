package unnamed;

/**
 * The text of a dotted name; the empty text is the root.
 */
public final class NameText
{
    public final String text;

    public NameText(String text)
    {
        this.text = text;
    }

    public boolean isRoot()
    {
        return text.isEmpty();
    }

    public SimpleName lastSegment()
    {
        return SimpleName.identifier(text.substring(text.lastIndexOf('.') + 1));
    }

    public String asString()
    {
        return text;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
