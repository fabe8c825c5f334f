package unnamed;

/**
 * An item that holds resources until it is closed; callers implement it.
 */
public interface CloseableItem
{
    void close();

    /** Closes the item, if there is one. */
    static void closeSafely(CloseableItem item)
    {
        if (item != null)
        {
            item.close();
        }
    }
}
