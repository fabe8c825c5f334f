/*
 * Adapts a WindowInsets object to PaddingValues. Each of the four sides asks insets for its size,
 * passing density, and converts that size with density.toDp, recomputing on every call. Equality
 * and hashing cover both fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Each side is the matching inset from insets, converted through density.toDp.
 */
public final class InsetsPaddingValues implements PaddingValues {
    public final WindowInsets insets;
    public final Density density;

    public InsetsPaddingValues(WindowInsets windowInsets, Density density) {
        this.insets = windowInsets;
        this.density = density;
    }

    @Override
    public final float calculateBottomPadding() {
        // Top and bottom take no layout direction, while start and end pass theirs on to insets.
        return density.toDp(insets.getBottom(density));
    }

    @Override
    public final float calculateStartPadding(LayoutDirection layoutDirection) {
        return density.toDp(insets.getStart(density, layoutDirection));
    }

    @Override
    public final float calculateEndPadding(LayoutDirection layoutDirection) {
        return density.toDp(insets.getEnd(density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues other = (InsetsPaddingValues) obj;
        // density is compared through ObjectsUtils.equal rather than equals.
        return this.insets.equals(other.insets) && ObjectsUtils.equal(this.density, other.density);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as density + 31 * insets. For example, a density hash of 5 and
        // an insets hash of 2 give 5 + 62 = 67.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
