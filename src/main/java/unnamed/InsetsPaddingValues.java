package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Each side is the matching inset from insets, converted through density.Q.
 */
public final class InsetsPaddingValues implements zn6 {
    public final g95 insets;
    public final fc2 density;

    public InsetsPaddingValues(g95 windowInsets, fc2 density) {
        this.insets = windowInsets;
        this.density = density;
    }

    /**
     * Top and bottom ignore layout direction. Start and end take it, so they can swap between left
     * and right.
     */
    @Override
    public final float a() {
        g95 windowInsets = this.insets;
        fc2 density = this.density;
        return density.Q(windowInsets.c(density));
    }

    @Override
    public final float b(LayoutDirection layoutDirection) {
        g95 windowInsets = this.insets;
        fc2 density = this.density;
        return density.Q(windowInsets.d(density, layoutDirection));
    }

    @Override
    public final float c(LayoutDirection layoutDirection) {
        g95 windowInsets = this.insets;
        fc2 density = this.density;
        return density.Q(windowInsets.b(density, layoutDirection));
    }

    @Override
    public final float d() {
        g95 windowInsets = this.insets;
        fc2 density = this.density;
        return density.Q(windowInsets.a(density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // density is compared through ObjectsUtils.equal rather than equals.
        return this.insets.equals(insetsPaddingValues.insets) && ObjectsUtils.equal(this.density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
