package unnamed;

/**
 * Maps a value along a curve.
 */
public interface DelegateCurve {
    float transform(float f);
}
