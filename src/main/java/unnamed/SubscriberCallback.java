package unnamed;

public final class SubscriberCallback extends DelegatingConsumer {
    public final SubscriberSink sink;
    public final RequestOptions options;

    public SubscriberCallback(SubscriberSink sink, ItemConsumer delegate, RequestOptions options) {
        super(delegate);
        this.sink = sink;
        this.options = options;
    }

    /**
     * On error, the sink gets the wrapped delegate and options.
     */
    @Override
    public final void onFailure(Throwable error) {
        this.sink.fallbackHandler.onNoUsableItem(this.delegate, this.options);
    }

    @Override
    public final void onNewResultImpl(int status, Object result) {
        CloseableItem item = (CloseableItem) result;
        RequestConfig config = this.options.config;
        boolean isLast = ItemConsumer.isLast(status);
        boolean matches = ItemRequirements.isMet(item, config.requirement);
        ItemConsumer target = this.delegate;
        // Null or non-matching items are never forwarded.
        if (item != null && matches) {
            if (isLast && matches) {
                target.onNewResult(status, item);
            } else {
                // Forward with the lowest status bit cleared.
                target.onNewResult(status & (-2), item);
            }
        }
        // If a last item fails to match and config.allowsFailing() is false, the item is closed
        // and the sink's fallback handler is told.
        if (isLast && !matches && !config.allowsFailing()) {
            CloseableItem.closeSafely(item);
            this.sink.fallbackHandler.onNoUsableItem(target, this.options);
        }
    }
}
