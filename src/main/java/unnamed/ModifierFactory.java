package unnamed;

/**
 * Builds a modifier from its params map within a composition.
 */
public interface ModifierFactory {
    Object create(Object params, Object scope, Object context, Object content, Object composer, Object changed);
}
