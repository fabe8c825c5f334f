package unnamed;

/**
 * An item that holds resources until it is closed; the caller's.
 */
public interface yu2
{
    void close();

    /** Closes the item, if there is one. */
    static void h(yu2 item)
    {
        if (item != null)
        {
            item.close();
        }
    }
}
