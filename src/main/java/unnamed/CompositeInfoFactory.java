package unnamed;

/**
 * Message info factories asked in turn.
 */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
