package unnamed;

/**
 * The parent that view holder factories are made under.
 */
public interface FactoryParent {
}
