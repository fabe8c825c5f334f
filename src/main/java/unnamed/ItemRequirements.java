package unnamed;

import java.util.function.Predicate;

public final class ItemRequirements
{
    private ItemRequirements()
    {
    }

    /** Whether the item is there and passes the requirement. */
    public static boolean isMet(CloseableItem item, Predicate<CloseableItem> requirement)
    {
        return item != null && requirement.test(item);
    }
}
