package unnamed;

/**
 * 3x3 matrix helpers for colour conversion. Matrices are column-major float[9].
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** Whether two whites have the same chromaticity, to within 1e-3. */
    public static boolean sameWhite(ReferenceWhite a, ReferenceWhite b) {
        return Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f;
    }

    /** The product lhs * rhs: applies rhs first, then lhs. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1]
                        + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        float det = a * A + b * B + c * C;
        return new float[]{
                A / det, B / det, C / det,
                (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    /**
     * The matrix that adapts XYZ under the source white to XYZ under the destination white: the
     * cone responses of each white are computed with {@code matrix}, and colours are scaled by
     * their ratio in that space.
     */
    public static float[] adaptation(float[] matrix, float[] sourceWhiteXyz, float[] destinationWhiteXyz) {
        float[] src = apply(matrix, sourceWhiteXyz);
        float[] dst = apply(matrix, destinationWhiteXyz);
        float[] scale = {dst[0] / src[0], 0, 0, 0, dst[1] / src[1], 0, 0, 0, dst[2] / src[2]};
        return multiply(invert(matrix), multiply(scale, matrix));
    }

    private static float[] apply(float[] m, float[] v) {
        return new float[]{
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }
}
