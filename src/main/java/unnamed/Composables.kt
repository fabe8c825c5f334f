/*
 * Provides the functions that the renderers call to add UI elements. Each function casts its
 * composer to UiComposerImpl and passes the node name, then its arguments in the order received,
 * to emit. The functions are grouped by component family into objects, and most are @JvmStatic so
 * that Java callers reach them as static methods. A composer that is not a UiComposerImpl makes
 * the cast fail with a ClassCastException.
 */
package unnamed

import expo.modules.ui.*

// The composables that the renderers call. Each draws nothing: it emits one node named after itself,
// holding the arguments it was given.

private fun emit(composer: Any, name: String, vararg args: Any?) = (composer as UiComposerImpl).emit(name, *args)

/**
 * All four layout variants take the same LayoutProps type, so only the emitted name tells a plain
 * layout from a column, row or stack.
 */
object LayoutComposables {
    // scope, props and changed follow the name into emit in that order; every other function with
    // this signature keeps the same order.
    @JvmStatic fun Layout(scope: Scope, props: LayoutProps, composer: UiComposer, changed: Int) = emit(composer, "Layout", scope, props, changed)
    @JvmStatic fun LayoutColumn(scope: Scope, props: LayoutProps, composer: UiComposer, changed: Int) = emit(composer, "LayoutColumn", scope, props, changed)
    @JvmStatic fun LayoutRow(scope: Scope, props: LayoutProps, composer: UiComposer, changed: Int) = emit(composer, "LayoutRow", scope, props, changed)
    @JvmStatic fun LayoutStack(scope: Scope, props: LayoutProps, composer: UiComposer, changed: Int) = emit(composer, "LayoutStack", scope, props, changed)
}

object DividerComposables {
    /**
     * changed is passed through untouched, since nothing here compares it or skips the emit, so
     * every call produces a node.
     */
    @JvmStatic fun Divider(scope: Scope, props: DividerProps, composer: UiComposer, changed: Int) = emit(composer, "Divider", scope, props, changed)
}

/**
 * The single-choice and multi-choice rows take distinct props types but produce nodes of the same
 * shape, differing only in name.
 */
object SegmentedButtonComposables {
    @JvmStatic fun SingleChoiceSegmentedButtonRow(scope: Scope, props: SingleChoiceSegmentedButtonRowProps, composer: UiComposer, changed: Int) =
        emit(composer, "SingleChoiceSegmentedButtonRow", scope, props, changed)
    @JvmStatic fun MultiChoiceSegmentedButtonRow(scope: Scope, props: MultiChoiceSegmentedButtonRowProps, composer: UiComposer, changed: Int) =
        emit(composer, "MultiChoiceSegmentedButtonRow", scope, props, changed)
}

/**
 * Each indicator has its own props type, so a caller picks the wavy or plain variant, linear or
 * circular, by the method it calls.
 */
object ProgressComposables {
    @JvmStatic fun LinearWavyProgressIndicator(scope: Scope, props: LinearWavyProgressIndicatorProps, composer: UiComposer, changed: Int) =
        emit(composer, "LinearWavyProgressIndicator", scope, props, changed)
    @JvmStatic fun CircularWavyProgressIndicator(scope: Scope, props: CircularWavyProgressIndicatorProps, composer: UiComposer, changed: Int) =
        emit(composer, "CircularWavyProgressIndicator", scope, props, changed)
    @JvmStatic fun CircularProgressIndicator(scope: Scope, props: CircularProgressIndicatorProps, composer: UiComposer, changed: Int) =
        emit(composer, "CircularProgressIndicator", scope, props, changed)
    @JvmStatic fun LinearProgressIndicator(scope: Scope, props: LinearProgressIndicatorProps, composer: UiComposer, changed: Int) =
        emit(composer, "LinearProgressIndicator", scope, props, changed)
}

/**
 * ListItem is grouped with the cards but emits its own node name, exactly like the others.
 */
object CardComposables {
    @JvmStatic fun OutlinedCard(scope: Scope, props: OutlinedCardProps, composer: UiComposer, changed: Int) = emit(composer, "OutlinedCard", scope, props, changed)
    @JvmStatic fun ElevatedCard(scope: Scope, props: ElevatedCardProps, composer: UiComposer, changed: Int) = emit(composer, "ElevatedCard", scope, props, changed)
    @JvmStatic fun ListItem(scope: Scope, props: ListItemProps, composer: UiComposer, changed: Int) = emit(composer, "ListItem", scope, props, changed)
    @JvmStatic fun Card(scope: Scope, props: CardProps, composer: UiComposer, changed: Int) = emit(composer, "Card", scope, props, changed)
}

object TextComposables {
    @JvmStatic fun Text(scope: Scope, props: TextProps, composer: UiComposer, changed: Int) = emit(composer, "Text", scope, props, changed)
}

object SliderComposables {
    @JvmStatic fun Slider(scope: Scope, props: SliderProps, composer: UiComposer, changed: Int) = emit(composer, "Slider", scope, props, changed)
}

/**
 * The vertical slider has its own object and props type, separate from Slider.
 */
object VerticalSliderComposables {
    @JvmStatic fun VerticalSlider(scope: Scope, props: VerticalSliderProps, composer: UiComposer, changed: Int) = emit(composer, "VerticalSlider", scope, props, changed)
}

object LoadingIndicatorComposables {
    @JvmStatic fun LoadingIndicator(scope: Scope, props: LoadingIndicatorProps, composer: UiComposer, changed: Int) = emit(composer, "LoadingIndicator", scope, props, changed)
    /**
     * The contained variant takes its own props type and emits under its own name, separate from
     * LoadingIndicator.
     */
    @JvmStatic fun ContainedLoadingIndicator(scope: Scope, props: ContainedLoadingIndicatorProps, composer: UiComposer, changed: Int) =
        emit(composer, "ContainedLoadingIndicator", scope, props, changed)
}

object ShapeComposables {
    @JvmStatic fun Shape(scope: Scope, props: ShapeProps, composer: UiComposer, changed: Int) = emit(composer, "Shape", scope, props, changed)
}

object MaskComposables {
    @JvmStatic fun MaskView(scope: Scope, props: MaskViewProps, composer: UiComposer, changed: Int) = emit(composer, "MaskView", scope, props, changed)
}

object NavigationComposables {
    @JvmStatic fun NavigationBar(scope: Scope, props: NavigationBarProps, composer: UiComposer, changed: Int) = emit(composer, "NavigationBar", scope, props, changed)
}

object CarouselComposables {
    @JvmStatic fun HorizontalMultiBrowseCarousel(scope: Scope, props: HorizontalMultiBrowseCarouselProps, composer: UiComposer, changed: Int) =
        emit(composer, "HorizontalMultiBrowseCarousel", scope, props, changed)
    @JvmStatic fun HorizontalUncontainedCarousel(scope: Scope, props: HorizontalUncontainedCarouselProps, composer: UiComposer, changed: Int) =
        emit(composer, "HorizontalUncontainedCarousel", scope, props, changed)
}

object VisibilityComposables {
    /**
     * Nothing here animates or hides anything; a node is emitted whatever the props hold.
     */
    @JvmStatic fun AnimatedVisibility(scope: Scope, props: AnimatedVisibilityProps, composer: UiComposer, changed: Int) = emit(composer, "AnimatedVisibility", scope, props, changed)
}

object BadgedBoxComposables {
    @JvmStatic fun BadgedBox(scope: Scope, props: BadgedBoxProps, composer: UiComposer, changed: Int) = emit(composer, "BadgedBox", scope, props, changed)
}

object ToolbarComposables {
    @JvmStatic fun HorizontalFloatingToolbar(scope: Scope, props: HorizontalFloatingToolbarProps, composer: UiComposer, changed: Int) =
        emit(composer, "HorizontalFloatingToolbar", scope, props, changed)
}

object BadgeComposables {
    @JvmStatic fun Badge(scope: Scope, props: BadgeProps, composer: UiComposer, changed: Int) = emit(composer, "Badge", scope, props, changed)
}

object Decorations {
    /**
     * Unlike the rest, this takes no scope or props, only a nullable config and the changed flags;
     * a null config goes into the node as a null argument.
     */
    @JvmStatic fun show(config: Any?, composer: UiComposer, changed: Int) = emit(composer, "Decorations", config, changed)
}

object SelectionHeader {
    fun render(index: Int, modifier: UiModifier, content: Any?, composer: ComposerState, changed: Int) =
        emit(composer, "SelectionHeader", index, modifier, content, changed)
}

object SelectionList {
    /** The list adds no element of its own to the header's or the body's modifier. */
    @JvmField val headerModifier: UiModifier = EmptyModifier.INSTANCE
    @JvmField val bodyModifier: UiModifier = EmptyModifier.INSTANCE

    /**
     * isCurrent and holder are neither called nor read here; they are only recorded in the node
     * after modifier and index.
     */
    @JvmStatic fun content(modifier: UiModifier, index: Int, isCurrent: Function1<*, *>, holder: ItemHolder, composer: ComposerState, changed: Int) =
        emit(composer, "SelectionList", modifier, index, isCurrent, holder, changed)
}
