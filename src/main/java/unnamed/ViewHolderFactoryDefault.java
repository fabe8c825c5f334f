package unnamed;

/**
 * The shared default of ViewHolderFactory.
 */
public final class ViewHolderFactoryDefault {
}
