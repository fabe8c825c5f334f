// Stand-in for the size modifiers of Compose foundation's layout package (androidx.compose.foundation
// .layout), which no registry here serves for the JVM: each appends its element to the modifier. A size
// is in dp; NaN leaves a bound unspecified.
package androidx.compose.foundation.layout

import unnamed.UiModifier

enum class IntrinsicSize { Min, Max }

object b {
    /** Sets both bounds of each axis that it names. */
    data class Size(val minWidth: Float, val minHeight: Float, val maxWidth: Float, val maxHeight: Float)

    /** Fills the fraction of the incoming maximum on each axis that it names ("width", "height" or "both"). */
    data class Fill(val direction: String, val fraction: Float)

    /** Lowers the minimum bounds to these where the incoming ones are unspecified. */
    data class MinSize(val minWidth: Float, val minHeight: Float)

    /** size(width, height) */
    @JvmStatic fun p(modifier: UiModifier, width: Float, height: Float) = modifier.chain(Size(width, height, width, height))

    /** width(width) */
    @JvmStatic fun s(modifier: UiModifier, width: Int) = modifier.chain(Size(width.toFloat(), Float.NaN, width.toFloat(), Float.NaN))

    /** height(height) */
    @JvmStatic fun f(modifier: UiModifier, height: Float) = modifier.chain(Size(Float.NaN, height, Float.NaN, height))

    /** fillMaxSize(fraction) */
    @JvmStatic fun d(modifier: UiModifier, fraction: Float) = modifier.chain(Fill("both", fraction))

    /** fillMaxWidth(fraction) */
    @JvmStatic fun e(modifier: UiModifier, fraction: Float) = modifier.chain(Fill("width", fraction))

    /** fillMaxHeight(fraction) */
    @JvmStatic fun c(modifier: UiModifier, fraction: Float) = modifier.chain(Fill("height", fraction))

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(modifier: UiModifier, minWidth: Float, minHeight: Float) = modifier.chain(MinSize(minWidth, minHeight))
}
