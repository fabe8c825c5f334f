package unnamed;

import java.util.function.Predicate;

/**
 * A request's config: requirement is the test an item must pass, and allowsFailing() whether a
 * last item that fails it is still allowed.
 */
public final class RequestConfig
{
    public final Predicate<CloseableItem> requirement;
    private final boolean allowsFailing;

    public RequestConfig(Predicate<CloseableItem> requirement, boolean allowsFailing)
    {
        this.requirement = requirement;
        this.allowsFailing = allowsFailing;
    }

    public boolean allowsFailing()
    {
        return allowsFailing;
    }
}
