package unnamed;

/**
 * Root of the type constructors; AbstractTypeBase adds nothing to it.
 */
public abstract class TypeConstructorBase {
}
