package unnamed;

/**
 * An adapter that exposes the function it wraps; adapters wrapping the same function are equal.
 */
public interface cs3 {
    qr3 b();
}
