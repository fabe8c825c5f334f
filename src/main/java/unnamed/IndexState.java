package unnamed;

/**
 * The state whose current index a selection list shows; the caller hands it in.
 */
public interface IndexState {
    int current();
}
