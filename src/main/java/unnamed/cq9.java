package unnamed;

/**
 * What is told when a consumer gets no usable item: b hands it the consumer and options, for
 * instance to try another source; the caller's.
 */
public interface cq9
{
    void b(db0 consumer, yb0 options);
}
