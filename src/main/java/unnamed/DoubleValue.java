/*
 * ValueBase subclass holding one mutable double in a public field.
 */
package unnamed;

public final class DoubleValue extends ValueBase {
    public double value;
}
