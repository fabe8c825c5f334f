package unnamed;

/**
 * A message info factory of one kind; BASE is the one every composite starts with.
 */
public final class KindedInfoFactory implements InfoFactory {
    public static final KindedInfoFactory BASE = new KindedInfoFactory(0);

    public final int kind;

    public KindedInfoFactory(int kind) {
        this.kind = kind;
    }
}
