package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The one context that the values of this program share; made on first use.
 */
public final class SharedContext
{
    public static final Lazy lazyInstance = LazyKt.lazy(SharedContext::new);

    private SharedContext()
    {
    }
}
