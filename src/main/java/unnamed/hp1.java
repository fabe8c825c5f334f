package unnamed;

/**
 * A listener of events; what it returns is the result of handling one.
 */
public interface hp1 {
    Object a(bg9 event);
}
