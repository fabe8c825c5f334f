package unnamed;

/**
 * Something that says which touches its view takes.
 */
public interface ReactPointerEventsView {
    PointerEvents getPointerEvents();
}
