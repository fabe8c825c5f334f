package unnamed;

/**
 * An RGB colour space: its white point, its matrices to and from XYZ (column-major), its transfer
 * curves, and the id that packed colours of this space carry (0 for sRGB, else 1 to 63; see
 * {@link PackedColor}).
 */
public final class RgbSpace {
    public final int id;
    public final ReferenceWhite whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final TransferFunction eotf;
    public final TransferFunction oetf;

    public RgbSpace(int id, ReferenceWhite whitePoint, float[] toXyz, TransferFunction eotf, TransferFunction oetf) {
        this.id = id;
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = ColorMath.invert(toXyz);
        this.eotf = eotf;
        this.oetf = oetf;
    }
}
