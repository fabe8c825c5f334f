package unnamed

// The look of a text field: its shapes, colours and visual transformations.

/** A shape with rounded corners, each radius in dp. */
data class CornerShape(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) : TextStyleSpec

/** The corner radii, top and bottom, of a shape token. */
enum class CornerToken(@JvmField val top: Float, @JvmField val bottom: Float) {
    CornerExtraSmall(4f, 4f),
    CornerExtraSmallTop(4f, 0f),
    CornerMedium(TextFieldComposables.mediumCornerRadius, TextFieldComposables.mediumCornerRadius),
    CornerLarge(TextFieldComposables.largeCornerRadius, TextFieldComposables.largeCornerRadius),
}

object ShapeTokens {
    @JvmStatic
    fun resolve(token: CornerToken, composer: SlotComposer) = CornerShape(token.top, token.top, token.bottom, token.bottom)
}

object FilledFieldTokens {
    @JvmField val CONTAINER_SHAPE = CornerToken.CornerExtraSmallTop
}

object OutlinedFieldTokens {
    @JvmField val CONTAINER_SHAPE = CornerToken.CornerExtraSmall
}

object ShapeConverter {
    /** The shape of a corner radius, or null without one. */
    @JvmStatic
    fun toShape(radius: Float?): CornerShape? = radius?.let { CornerShape(it, it, it, it) }
}

/** The text field's visual transformation. */
interface Interactions

/** How the field shows its text. */
interface DisplayTransform : Interactions

/** Shows each character of the text as a dot. */
class PasswordTransform : DisplayTransform

/** Shows the text as it is. */
object NoTransform : DisplayTransform

object ObjectEquality {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

object ColorParser {
    private val HEX = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")

    /** The sRGB colour of "#RRGGBB" (opaque) or "#AARRGGBB", or null when it does not parse. */
    @JvmStatic
    fun parse(text: String?): ColorValue? {
        if (text == null || !HEX.matches(text)) return null
        val argb = text.substring(1).toLong(16) or if (text.length == 7) 0xff000000L else 0L
        return ColorValue(argb shl 32)
    }
}

/** The handle colour and the background colour of selected text. */
data class SelectionColors(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long)

/** The colours of a text field. */
interface FieldColors

/** The text field's colours by state (focused, unfocused, disabled, error) and part. */
data class FieldColorScheme(
    @JvmField val focusedTextColor: Long, @JvmField val unfocusedTextColor: Long, @JvmField val disabledTextColor: Long,
    @JvmField val errorTextColor: Long, @JvmField val focusedContainerColor: Long, @JvmField val unfocusedContainerColor: Long,
    @JvmField val disabledContainerColor: Long, @JvmField val errorContainerColor: Long, @JvmField val cursorColor: Long,
    @JvmField val errorCursorColor: Long, @JvmField val textSelectionColors: SelectionColors, @JvmField val focusedIndicatorColor: Long,
    @JvmField val unfocusedIndicatorColor: Long, @JvmField val disabledIndicatorColor: Long, @JvmField val errorIndicatorColor: Long,
    @JvmField val focusedLeadingIconColor: Long, @JvmField val unfocusedLeadingIconColor: Long, @JvmField val disabledLeadingIconColor: Long,
    @JvmField val errorLeadingIconColor: Long, @JvmField val focusedTrailingIconColor: Long, @JvmField val unfocusedTrailingIconColor: Long,
    @JvmField val disabledTrailingIconColor: Long, @JvmField val errorTrailingIconColor: Long, @JvmField val focusedLabelColor: Long,
    @JvmField val unfocusedLabelColor: Long, @JvmField val disabledLabelColor: Long, @JvmField val errorLabelColor: Long,
    @JvmField val focusedPlaceholderColor: Long, @JvmField val unfocusedPlaceholderColor: Long, @JvmField val disabledPlaceholderColor: Long,
    @JvmField val errorPlaceholderColor: Long, @JvmField val focusedSupportingTextColor: Long, @JvmField val unfocusedSupportingTextColor: Long,
    @JvmField val disabledSupportingTextColor: Long, @JvmField val errorSupportingTextColor: Long, @JvmField val focusedPrefixColor: Long,
    @JvmField val unfocusedPrefixColor: Long, @JvmField val disabledPrefixColor: Long, @JvmField val errorPrefixColor: Long,
    @JvmField val focusedSuffixColor: Long, @JvmField val unfocusedSuffixColor: Long, @JvmField val disabledSuffixColor: Long,
    @JvmField val errorSuffixColor: Long,
) : FieldColors {
    companion object {
        @JvmStatic
        fun withSelectionColors(scheme: FieldColorScheme, colors: SelectionColors) = scheme.copy(textSelectionColors = colors)
    }
}

private const val PRIMARY = 0xff6750a4L shl 32
private const val TEXT = 0xff1d1b20L shl 32
private const val MUTED = 0xff49454fL shl 32
private const val ERROR = 0xffb3261eL shl 32

private fun alpha(color: Long, alpha: Float) = ColorValue.copyWithAlpha(color, alpha)

/** The default colours of a variant, by its container and unfocused indicator colours. */
private fun defaults(container: Long, indicator: Long): FieldColorScheme {
    val off = alpha(TEXT, 0.38f)
    return FieldColorScheme(TEXT, TEXT, off, TEXT, container, container, if (container == 0L) 0L else alpha(TEXT, 0.04f), container, PRIMARY,
        ERROR, SelectionColors(PRIMARY, alpha(PRIMARY, 0.4f)), PRIMARY, indicator, off, ERROR, MUTED, MUTED, off, MUTED, MUTED, MUTED, off,
        ERROR, PRIMARY, MUTED, off, ERROR, MUTED, MUTED, off, MUTED, MUTED, MUTED, off, ERROR, MUTED, MUTED, off, MUTED, MUTED, MUTED, off, MUTED)
}

object FieldColorDefaults {
    /** The filled variant's colours. */
    @JvmStatic
    fun filledColors(composer: SlotComposer) = defaults(0xffe6e0e9L shl 32, MUTED)

    /** The scheme of these colours; without selection colours, the cursor colour and it at 40 % alpha. */
    @JvmStatic
    fun colors(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, errorTextColor: Long, focusedContainerColor: Long,
        unfocusedContainerColor: Long, disabledContainerColor: Long, errorContainerColor: Long, cursorColor: Long, errorCursorColor: Long,
        selectionColors: SelectionColors?, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long,
        errorIndicatorColor: Long, focusedLeadingIconColor: Long, unfocusedLeadingIconColor: Long, disabledLeadingIconColor: Long,
        errorLeadingIconColor: Long, focusedTrailingIconColor: Long, unfocusedTrailingIconColor: Long, disabledTrailingIconColor: Long,
        errorTrailingIconColor: Long, focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, errorLabelColor: Long,
        focusedPlaceholderColor: Long, unfocusedPlaceholderColor: Long, disabledPlaceholderColor: Long, errorPlaceholderColor: Long,
        focusedSupportingTextColor: Long, unfocusedSupportingTextColor: Long, disabledSupportingTextColor: Long, errorSupportingTextColor: Long,
        focusedPrefixColor: Long, unfocusedPrefixColor: Long, disabledPrefixColor: Long, errorPrefixColor: Long, focusedSuffixColor: Long,
        unfocusedSuffixColor: Long, disabledSuffixColor: Long, errorSuffixColor: Long, composer: SlotComposer, changed: Int, default: Int,
    ) = FieldColorScheme(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor,
        disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor,
        selectionColors ?: SelectionColors(cursorColor, alpha(cursorColor, 0.4f)), focusedIndicatorColor, unfocusedIndicatorColor,
        disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor,
        errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
        focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
        disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
        errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
        unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor)
}

object OutlinedColorDefaults {
    /** The outlined variant's colours: no container, an outline as unfocused indicator. */
    @JvmStatic
    fun colors(composer: SlotComposer, changed: Int) = defaults(0L, 0xff79747eL shl 32)
}
