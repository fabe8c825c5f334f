package unnamed;

/**
 * A lightness value; ZERO is the threshold that DeviceUtils.classifyFlags compares against.
 */
public final class Lightness {
    public static final Lightness ZERO = new Lightness(0f);

    public final float value;

    public Lightness(float value) {
        this.value = value;
    }
}
