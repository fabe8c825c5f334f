package unnamed;

/**
 * The options of a request, holding its config.
 */
public final class RequestOptions
{
    public final RequestConfig config;

    public RequestOptions(RequestConfig config)
    {
        this.config = config;
    }
}
