package unnamed;

import java.util.function.Predicate;

public final class wya
{
    private wya()
    {
    }

    /** Whether the item is there and passes the requirement. */
    public static boolean e(yu2 item, Predicate<yu2> requirement)
    {
        return item != null && requirement.test(item);
    }
}
