package unnamed;

import java.util.function.Predicate;

/**
 * A request's config: h is the test an item must pass, and a() whether a last item that fails it
 * is still allowed.
 */
public final class zb4
{
    public final Predicate<yu2> h;
    private final boolean allowsFailing;

    public zb4(Predicate<yu2> requirement, boolean allowsFailing)
    {
        this.h = requirement;
        this.allowsFailing = allowsFailing;
    }

    public boolean a()
    {
        return allowsFailing;
    }
}
