package unnamed;

/**
 * A consumer that works on the items it gets, in onNewResultImpl, before they reach its delegate.
 */
public abstract class DelegatingConsumer extends ItemConsumer
{
    public final ItemConsumer delegate;

    public DelegatingConsumer(ItemConsumer delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onNewResult(int status, Object item)
    {
        onNewResultImpl(status, item);
    }

    public abstract void onNewResultImpl(int status, Object item);
}
