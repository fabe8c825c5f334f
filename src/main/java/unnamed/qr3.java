package unnamed;

/**
 * A function that an adapter wraps.
 */
public interface qr3 {
}
