/*
 * Static text helper; replaceChar swaps every occurrence of one character for another.
 */
package unnamed;

public final class TextHelpers
{
    private TextHelpers()
    {
    }

    public static String replaceChar(String text, char oldChar, char newChar)
    {
        return text.replace(oldChar, newChar);
    }
}
