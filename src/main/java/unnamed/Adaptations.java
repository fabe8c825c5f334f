package unnamed;

/**
 * A chromatic adaptation transform: the matrix (column-major) that takes XYZ into the cone
 * response space in which whites are scaled.
 */
public final class Adaptations {
    /** The Bradford transform. */
    public static final Adaptations DEFAULT = new Adaptations(new float[]{
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f});

    public final float[] matrix;

    public Adaptations(float[] matrix) {
        this.matrix = matrix;
    }
}
