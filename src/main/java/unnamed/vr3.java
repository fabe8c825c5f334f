package unnamed;

/**
 * A composable of a scope and props, called with the composer and the changed flags.
 */
public interface vr3 {
    Object m(Object scope, Object props, Object composer, Object changed);
}
