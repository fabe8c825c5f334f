package unnamed;

/**
 * A consumer of a stream of items. onNewResult hands on an item with its status, whose lowest bit
 * marks the last item; onFailure hands on a failure.
 */
public abstract class ItemConsumer
{
    /** Whether the status marks the last item. */
    public static boolean isLast(int status)
    {
        return (status & 1) == 1;
    }

    public abstract void onNewResult(int status, Object item);

    public abstract void onFailure(Throwable error);
}
