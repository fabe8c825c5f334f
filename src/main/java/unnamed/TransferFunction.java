package unnamed;

/**
 * A transfer curve of an RGB space: the EOTF turns an encoded channel into a linear one, the OETF
 * does the reverse.
 */
@FunctionalInterface
public interface TransferFunction {
    double apply(double value);
}
