package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Padding on the four sides, in dp.
 */
public interface zn6 {
    /** The bottom padding. */
    float a();

    /** The start padding. */
    float b(LayoutDirection layoutDirection);

    /** The end padding. */
    float c(LayoutDirection layoutDirection);

    /** The top padding. */
    float d();
}
