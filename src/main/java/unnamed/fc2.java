package unnamed;

/**
 * Screen density: how many pixels make one density-independent pixel (dp).
 */
public final class fc2 {
    public final float density;

    public fc2(float density) {
        this.density = density;
    }

    /** A length in pixels, in dp. */
    public float Q(int pixels) {
        return pixels / density;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof fc2 && Float.compare(density, ((fc2) obj).density) == 0;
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
