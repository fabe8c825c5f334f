package unnamed;

/** The promise that the JS bridge hands to an async call: resolve settles it with the answer. */
public interface BridgeValue {
    void resolve(Object value);
}
