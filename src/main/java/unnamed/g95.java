package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Window insets, in pixels, handed in by the caller. Start and end depend on the layout direction.
 */
public interface g95 {
    /** The top inset. */
    int a(fc2 density);

    /** The inset on the end side. */
    int b(fc2 density, LayoutDirection layoutDirection);

    /** The bottom inset. */
    int c(fc2 density);

    /** The inset on the start side. */
    int d(fc2 density, LayoutDirection layoutDirection);
}
