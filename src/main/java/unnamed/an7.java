package unnamed;

/**
 * Something that says which touches its view takes.
 */
public interface an7 {
    px6 getPointerEvents();
}
