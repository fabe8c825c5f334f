package unnamed;

/**
 * A consumer of a stream of items. g hands on an item with its status, whose lowest bit marks
 * the last item; f hands on a failure.
 */
public abstract class db0
{
    /** Whether the status marks the last item. */
    public static boolean a(int status)
    {
        return (status & 1) == 1;
    }

    public abstract void g(int status, Object item);

    public abstract void f(Throwable error);
}
