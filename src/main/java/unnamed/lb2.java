package unnamed;

/**
 * A consumer that works on the items it gets, in h, before they reach its delegate b.
 */
public abstract class lb2 extends db0
{
    public final db0 b;

    public lb2(db0 delegate)
    {
        this.b = delegate;
    }

    @Override
    public void g(int status, Object item)
    {
        h(status, item);
    }

    public abstract void h(int status, Object item);
}
