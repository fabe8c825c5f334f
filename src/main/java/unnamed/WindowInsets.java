package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Window insets, in pixels, handed in by the caller. Start and end depend on the layout direction.
 */
public interface WindowInsets {
    /** The top inset. */
    int getTop(Density density);

    /** The inset on the end side. */
    int getEnd(Density density, LayoutDirection layoutDirection);

    /** The bottom inset. */
    int getBottom(Density density);

    /** The inset on the start side. */
    int getStart(Density density, LayoutDirection layoutDirection);
}
