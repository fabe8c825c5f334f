package unnamed;

/**
 * Screen density: how many pixels make one density-independent pixel (dp).
 */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    /** A length in pixels, in dp. */
    public float toDp(int pixels) {
        return pixels / density;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Density && Float.compare(density, ((Density) obj).density) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ')';
    }
}
