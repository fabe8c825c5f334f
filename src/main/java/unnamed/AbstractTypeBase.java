/*
 * Abstract subclass of TypeConstructorBase that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractTypeBase extends TypeConstructorBase
{

    public AbstractTypeBase()
    {
    }
}
