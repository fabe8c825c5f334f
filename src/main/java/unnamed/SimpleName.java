/*
 * Wraps the text of one name segment; identifier is the only way to make one, and asString and
 * toString both return that text unchanged.
 */
package unnamed;

/**
 * One segment of a name.
 */
public final class SimpleName
{
    public final String text;

    private SimpleName(String text)
    {
        this.text = text;
    }

    public static SimpleName identifier(String text)
    {
        return new SimpleName(text);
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
