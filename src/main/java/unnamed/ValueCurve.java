package unnamed;

/**
 * Maps a value along a curve.
 */
public interface ValueCurve {
    float transform(float f);

    float velocityAt(float f, float f2);
}
