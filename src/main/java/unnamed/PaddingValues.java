package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Padding on the four sides, in dp.
 */
public interface PaddingValues {
    /** The bottom padding. */
    float calculateBottomPadding();

    /** The start padding. */
    float calculateStartPadding(LayoutDirection layoutDirection);

    /** The end padding. */
    float calculateEndPadding(LayoutDirection layoutDirection);

    /** The top padding. */
    float calculateTopPadding();
}
