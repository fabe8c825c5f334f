package unnamed;

/**
 * The options of a request, holding its config in a.
 */
public final class yb0
{
    public final zb4 a;

    public yb0(zb4 config)
    {
        this.a = config;
    }
}
