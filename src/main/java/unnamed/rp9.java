package unnamed;

/**
 * The sink of a SubscriberCallback, holding what is told in c.
 */
public final class rp9
{
    public final cq9 c;

    public rp9(cq9 next)
    {
        this.c = next;
    }
}
