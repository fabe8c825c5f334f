package unnamed

// What SizeModifierFactory builds its modifiers from. An element that is a modifier by itself holds
// just itself.

/** The accessibility role of an element: 1 checkbox, 2 switch, 3 radio button, 4 tab. */
data class SemanticsRole(val value: Int)

data class ToggleableElement(
    val value: Boolean,
    val interactionSource: Any?,
    val indication: Any?,
    val useLocalIndication: Boolean,
    val enabled: Boolean,
    val role: SemanticsRole?,
    val onValueChange: (Boolean) -> Unit,
) : UiModifier(ArrayList()) {
    init {
        (elements as MutableList<Any?>).add(this)
    }
}

data class MenuAnchorElement(val anchor: StateLambda) : UiModifier(ArrayList()) {
    init {
        (elements as MutableList<Any?>).add(this)
    }
}

/** The accessibility settings of a dropdown anchor; the caller hands them in. */
interface AnchorSemantics

/** The state of an exposed dropdown that its anchor reads. */
class DropdownAnchorState(
    @JvmField val positionCallback: (Any?) -> Unit,
    @JvmField val anchorHolder: StateHolder,
    @JvmField val expanded: Boolean,
    @JvmField val onExpandedChange: (Boolean) -> Unit,
    @JvmField val focusHolder: StateHolder,
    @JvmField val expandedLabel: String,
    @JvmField val collapsedLabel: String,
    @JvmField val toggleLabel: String,
    @JvmField val semantics: AnchorSemantics?,
)

/** The scope inside an exposed dropdown menu box; anchorState is null outside one that tracks its anchor. */
class ExposedDropdownScope(@JvmField val anchorState: DropdownAnchorState?)

/** Gives the anchor's state holder. */
data class StateLambda(@JvmField val holder: StateHolder, @JvmField val kind: Int) : () -> StateHolder {
    override fun invoke() = holder
}

/** Asks for the menu to open when closed and to close when open. */
class ExpandToggle(
    @JvmField val anchorHolder: StateHolder,
    @JvmField val onExpandedChange: (Boolean) -> Unit,
    @JvmField val expanded: Boolean,
) : () -> Unit {
    override fun invoke() = onExpandedChange(!expanded)
}

/** The pointer handler: a press toggles. */
class ToggleLambda(@JvmField val kind: Int, @JvmField val toggle: ExpandToggle) : (Any?) -> Unit {
    override fun invoke(event: Any?) = toggle()
}

/** The key handler: a key event toggles and is consumed. */
class AnchorEventHandler(
    @JvmField val toggle: ExpandToggle,
    @JvmField val expanded: Boolean,
    @JvmField val focusHolder: StateHolder,
) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        toggle()
        return true
    }
}

/** What the anchor tells accessibility: its state, and the toggle as its click action. */
data class ToggleSemantics(
    val expanded: Boolean,
    val expandedLabel: String,
    val collapsedLabel: String,
    val toggleLabel: String,
    val toggle: ExpandToggle,
    val semantics: AnchorSemantics?,
) {
    val stateDescription get() = if (expanded) expandedLabel else collapsedLabel
}

object PositionModifiers {
    data class OnPositioned(val callback: (Any?) -> Unit)

    @JvmStatic fun onPositioned(modifier: UiModifier, callback: (Any?) -> Unit) = modifier.chain(OnPositioned(callback))
}

object PointerModifiers {
    data class PointerInput(val key: Any?, val handler: (Any?) -> Unit)

    @JvmStatic fun pointerInput(modifier: UiModifier, key: Any?, handler: (Any?) -> Unit) = modifier.chain(PointerInput(key, handler))
}

object EventModifiers {
    @JvmStatic fun withEventHandler(modifier: UiModifier, handler: AnchorEventHandler) = modifier.chain(handler)
}

object SemanticsModifiers {
    data class Semantics(val mergeDescendants: Boolean, val properties: ToggleSemantics)

    @JvmStatic fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: ToggleSemantics) =
        modifier.chain(Semantics(mergeDescendants, properties))
}

object ScrollModifiers {
    /** The scroll position, in pixels. */
    class ScrollState(@JvmField var value: Int)

    data class Scroll(val state: ScrollState, val vertical: Boolean)

    @JvmStatic fun scroll(modifier: UiModifier, state: ScrollState, vertical: Boolean) = modifier.chain(Scroll(state, vertical))

    /** The scroll state remembered at this place of the composition, starting at 0. */
    @JvmStatic fun rememberScrollState(composer: UiComposerImpl): ScrollState {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.EMPTY) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }
}

object IntrinsicModifiers {
    data class IntrinsicWidth(val size: androidx.compose.foundation.layout.IntrinsicSize)

    @JvmStatic fun width(modifier: UiModifier, size: androidx.compose.foundation.layout.IntrinsicSize) = modifier.chain(IntrinsicWidth(size))
}
