package unnamed;

/**
 * An entry of a set, holding one instance.
 */
public final class SetEntry {
    public final Object instance;

    public SetEntry(Object instance) {
        this.instance = instance;
    }
}
