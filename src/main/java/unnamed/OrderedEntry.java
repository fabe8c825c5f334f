/*
 * A key-value pair whose key carries a name and an int order; all fields are final.
 */
package unnamed;

/**
 * An entry placed by its key's order; written as "name=value".
 */
public final class OrderedEntry {
    public final Key key;
    public final Object value;

    public OrderedEntry(Key key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        // A null value prints as "null", and the key's order is left out of the text.
        return key.name + "=" + value;
    }

    public static final class Key {
        public final String name;
        public final int order;

        public Key(String name, int order) {
            this.name = name;
            this.order = order;
        }
    }
}
