package unnamed;

import java.util.NoSuchElementException;

public final class Iterations
{
    private Iterations()
    {
    }

    public static void noSuchElement()
    {
        throw new NoSuchElementException();
    }
}
