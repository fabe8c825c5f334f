// Stand-in for the size modifiers of Compose foundation's layout package (androidx.compose.foundation
// .layout), which no registry here serves for the JVM: each appends its element to the modifier. A size
// is in dp; NaN leaves a bound unspecified.
package androidx.compose.foundation.layout

import unnamed.UiModifier

enum class IntrinsicSize { Min, Max }

object SizeKt {
    /** Sets both bounds of each axis that it names. */
    data class Size(val minWidth: Float, val minHeight: Float, val maxWidth: Float, val maxHeight: Float)

    /** Fills the fraction of the incoming maximum on each axis that it names ("width", "height" or "both"). */
    data class Fill(val direction: String, val fraction: Float)

    /** Lowers the minimum bounds to these where the incoming ones are unspecified. */
    data class MinSize(val minWidth: Float, val minHeight: Float)

    @JvmStatic fun size(modifier: UiModifier, width: Float, height: Float) = modifier.chain(Size(width, height, width, height))

    @JvmStatic fun width(modifier: UiModifier, width: Int) = modifier.chain(Size(width.toFloat(), Float.NaN, width.toFloat(), Float.NaN))

    @JvmStatic fun height(modifier: UiModifier, height: Float) = modifier.chain(Size(Float.NaN, height, Float.NaN, height))

    @JvmStatic fun fillMaxSize(modifier: UiModifier, fraction: Float) = modifier.chain(Fill("both", fraction))

    @JvmStatic fun fillMaxWidth(modifier: UiModifier, fraction: Float) = modifier.chain(Fill("width", fraction))

    @JvmStatic fun fillMaxHeight(modifier: UiModifier, fraction: Float) = modifier.chain(Fill("height", fraction))

    @JvmStatic fun defaultMinSize(modifier: UiModifier, minWidth: Float, minHeight: Float) = modifier.chain(MinSize(minWidth, minHeight))
}
