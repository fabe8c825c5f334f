/*
 * Converts packed colors between two RGB spaces through one 3x3 matrix built in the constructor,
 * which maps linear source RGB straight to linear destination RGB. When the two white points
 * differ, each side is first adapted to a fixed XYZ white with the default adaptation matrix.
 * convert decodes each channel with the source EOTF, applies the matrix, re-encodes with the
 * destination OETF and repacks for the destination space, leaving alpha unchanged.
 */
package unnamed;

public final class ChromaticAdaptationFilter extends ColorTransform {
    public final RgbSpace source;
    public final RgbSpace destination;
    /**
     * Column-major layout: entries 0–2 scale linear red, 3–5 scale green and 6–8 scale blue, as
     * read in convert.
     */
    public final float[] transform;

    public ChromaticAdaptationFilter(RgbSpace source, RgbSpace destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] adaptationMatrix = Adaptations.DEFAULT.matrix;
        ReferenceWhite d50 = Illuminants.d50;
        ReferenceWhite destinationWhite = destination.whitePoint;
        ReferenceWhite sourceWhite = source.whitePoint;
        float[] combined;
        if (ColorMath.sameWhite(sourceWhite, destinationWhite)) {
            // Matching whites need no adaptation, so source RGB goes to XYZ and then XYZ goes to
            // destination RGB.
            combined = ColorMath.multiply(destination.fromXyz, source.toXyz);
        } else {
            float[] sourceWhiteXyz = sourceWhite.toXyzValues();
            float[] destinationWhiteXyz = destinationWhite.toXyzValues();
            float[] sourceSide = source.toXyz;
            // A side whose white already equals d50 keeps its plain matrix, and each side is
            // checked and adapted independently.
            if (!ColorMath.sameWhite(sourceWhite, d50)) {
                sourceSide = ColorMath.multiply(ColorMath.adaptation(adaptationMatrix, sourceWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), source.toXyz);
            }
            float[] destinationSide = destination.fromXyz;
            if (!ColorMath.sameWhite(destinationWhite, d50)) {
                // The forward matrix is adapted and then inverted, which gives the step from
                // adapted XYZ back to destination RGB.
                destinationSide = ColorMath.invert(ColorMath.multiply(ColorMath.adaptation(adaptationMatrix, destinationWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destination.toXyz));
            }
            combined = ColorMath.multiply(destinationSide, sourceSide);
        }
        this.transform = combined;
    }

    @Override
    public final long convert(long value) {
        float red = PackedColor.red(value);
        float green = PackedColor.green(value);
        float blue = PackedColor.blue(value);
        float alpha = PackedColor.alpha(value);
        TransferFunction eotf = this.source.eotf;
        float linearRed = (float) eotf.apply(red);
        float linearGreen = (float) eotf.apply(green);
        float linearBlue = (float) eotf.apply(blue);
        float[] matrix = this.transform;
        // Despite their names, x, y and z are linear destination RGB components, and each is
        // encoded with the destination OETF below.
        float x = (matrix[3] * linearGreen) + (matrix[0] * linearRed) + (matrix[6] * linearBlue);
        float y = (matrix[1] * linearRed) + (matrix[4] * linearGreen) + (matrix[7] * linearBlue);
        float z = (matrix[2] * linearRed) + (matrix[5] * linearGreen) + (matrix[8] * linearBlue);
        RgbSpace target = this.destination;
        float encodedX = (float) target.oetf.apply(x);
        TransferFunction oetf = target.oetf;
        return ColorPacking.pack(encodedX, (float) oetf.apply(y), (float) oetf.apply(z), alpha, target);
    }
}
