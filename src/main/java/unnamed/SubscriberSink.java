package unnamed;

/**
 * The sink of a SubscriberCallback, holding what is told in fallbackHandler.
 */
public final class SubscriberSink
{
    public final FallbackHandler fallbackHandler;

    public SubscriberSink(FallbackHandler fallbackHandler)
    {
        this.fallbackHandler = fallbackHandler;
    }
}
