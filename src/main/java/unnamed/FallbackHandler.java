package unnamed;

/**
 * What is told when a consumer gets no usable item: onNoUsableItem hands it the consumer and
 * options, for instance to try another source; callers implement it.
 */
public interface FallbackHandler
{
    void onNoUsableItem(ItemConsumer consumer, RequestOptions options);
}
