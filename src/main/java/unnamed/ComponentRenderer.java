/*
 * Dispatches a render call to one of thirty UI composables. Each shared constant fixes a classId.
 * When a renderer is invoked with a scope, a props object, a UiComposer and an integer flag word,
 * invoke casts the props to the type that id expects, checks scope and props for null, rewrites
 * the flag word, calls the matching static composable and returns Unit. Ids 0 to 28 each have
 * their own case, and every other id, 29 included, draws a Spacer. No state passes between calls
 * beyond the fixed classId.
 */
package unnamed;

import expo.modules.ui.AnimatedVisibilityProps;
import expo.modules.ui.BadgeProps;
import expo.modules.ui.BadgedBoxProps;
import expo.modules.ui.CardProps;
import expo.modules.ui.CircularProgressIndicatorProps;
import expo.modules.ui.CircularWavyProgressIndicatorProps;
import expo.modules.ui.ContainedLoadingIndicatorProps;
import expo.modules.ui.DividerProps;
import expo.modules.ui.ElevatedCardProps;
import expo.modules.ui.HorizontalFloatingToolbarProps;
import expo.modules.ui.HorizontalMultiBrowseCarouselProps;
import expo.modules.ui.HorizontalUncontainedCarouselProps;
import expo.modules.ui.LayoutProps;
import expo.modules.ui.LinearProgressIndicatorProps;
import expo.modules.ui.LinearWavyProgressIndicatorProps;
import expo.modules.ui.ListItemProps;
import expo.modules.ui.LoadingIndicatorProps;
import expo.modules.ui.MaskViewProps;
import expo.modules.ui.MultiChoiceSegmentedButtonRowProps;
import expo.modules.ui.NavigationBarProps;
import expo.modules.ui.OutlinedCardProps;
import expo.modules.ui.ShapeProps;
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps;
import expo.modules.ui.SliderProps;
import expo.modules.ui.SpacerProps;
import expo.modules.ui.TextProps;
import expo.modules.ui.VerticalSliderProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Each instance draws one component, chosen by classId, from its props
public final class ComponentRenderer implements Function4 {
    /**
     * One shared instance per component. The number passed in is the classId that the switch in invoke
     * matches, so renumbering a constant changes what it draws.
     */
    public static final ComponentRenderer layoutRenderer = new ComponentRenderer(0);
    /**
     * Ids run from 0 to 29 with no gaps or repeats, one per constant, so each id is reached from
     * exactly one shared renderer.
     */
    public static final ComponentRenderer dividerRenderer = new ComponentRenderer(1);
    public static final ComponentRenderer singleChoiceSegmentedButtonRowRenderer = new ComponentRenderer(2);
    public static final ComponentRenderer multiChoiceSegmentedButtonRowRenderer = new ComponentRenderer(3);
    public static final ComponentRenderer linearWavyProgressIndicatorRenderer = new ComponentRenderer(4);
    public static final ComponentRenderer outlinedCardRenderer = new ComponentRenderer(5);
    public static final ComponentRenderer textRenderer = new ComponentRenderer(6);
    /**
     * layoutRenderer2, layoutRenderer3 and layoutRenderer4 take the same LayoutProps as
     * layoutRenderer, but through ids 7, 16 and 22 they reach LayoutColumn, LayoutRow and
     * LayoutStack.
     */
    public static final ComponentRenderer layoutRenderer2 = new ComponentRenderer(7);
    public static final ComponentRenderer sliderRenderer = new ComponentRenderer(8);
    public static final ComponentRenderer loadingIndicatorRenderer = new ComponentRenderer(9);
    public static final ComponentRenderer shapeRenderer = new ComponentRenderer(10);
    public static final ComponentRenderer elevatedCardRenderer = new ComponentRenderer(11);
    public static final ComponentRenderer circularWavyProgressIndicatorRenderer = new ComponentRenderer(12);
    public static final ComponentRenderer listItemRenderer = new ComponentRenderer(13);
    public static final ComponentRenderer cardRenderer = new ComponentRenderer(14);
    public static final ComponentRenderer containedLoadingIndicatorRenderer = new ComponentRenderer(15);
    public static final ComponentRenderer layoutRenderer3 = new ComponentRenderer(16);
    public static final ComponentRenderer maskViewRenderer = new ComponentRenderer(17);
    public static final ComponentRenderer circularProgressIndicatorRenderer = new ComponentRenderer(18);
    public static final ComponentRenderer navigationBarRenderer = new ComponentRenderer(19);
    public static final ComponentRenderer verticalSliderRenderer = new ComponentRenderer(20);
    public static final ComponentRenderer linearProgressIndicatorRenderer = new ComponentRenderer(21);
    public static final ComponentRenderer layoutRenderer4 = new ComponentRenderer(22);
    public static final ComponentRenderer horizontalMultiBrowseCarouselRenderer = new ComponentRenderer(23);
    public static final ComponentRenderer animatedVisibilityRenderer = new ComponentRenderer(24);
    public static final ComponentRenderer horizontalUncontainedCarouselRenderer = new ComponentRenderer(25);
    public static final ComponentRenderer badgedBoxRenderer = new ComponentRenderer(26);
    public static final ComponentRenderer horizontalFloatingToolbarRenderer = new ComponentRenderer(27);
    public static final ComponentRenderer badgeRenderer = new ComponentRenderer(28);
    /**
     * Id 29 has no case of its own and reaches Spacer through the default branch of invoke.
     */
    public static final ComponentRenderer spacerRenderer = new ComponentRenderer(29);
    /**
     * Set once at construction and never changed by invoke, so the same instance can be reused for
     * every call.
     */
    public final int classId;

    /**
     * Accepts any int and rejects none. Every id outside 0 to 28 falls to the Spacer branch, so
     * new ComponentRenderer(-1) or new ComponentRenderer(99) behaves like spacerRenderer.
     */
    public ComponentRenderer(int i) {
        this.classId = i;
    }

    /**
     * Arguments arrive in the order scope, props, composer, flag word, all typed Object through
     * the raw Function4. A wrong type therefore shows up only as a ClassCastException inside the
     * chosen case.
     */
    @Override
    public final Object invoke(Object scopeArg, Object propsArg, Object composerArg, Object changedArg) {
        // Every branch returns this same Unit instance, and invoke returns nothing else.
        Unit unit = Unit.INSTANCE;
        // Switching on the stored id lets one class stand for all thirty renderers, with the id
        // alone choosing the props type and the composable.
        switch (this.classId) {
            case 0: {
                // Every case follows the same five steps, and the scope and composer casts are
                // identical throughout; only the props cast and the called composable differ.
                Scope scope = (Scope) scopeArg;
                LayoutProps props = (LayoutProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                // changedArg must be a Number. Its intValue is used, so a boxed Integer is unboxed
                // as is.
                int intValue = ((Number) changedArg).intValue();
                // Calling getClass on a null reference throws NullPointerException, so these two
                // calls reject a null scope or props before anything is drawn; the composer gets
                // no such check.
                scope.getClass();
                props.getClass();
                // The flag word keeps only bits 1 to 6, clears bit 0 and everything from bit 7 up,
                // and forces bit 3 on, since 112 | 14 is 126 and 8 lies inside 14. For example, 5
                // gives 0 | 4 | 8 = 12, 130 gives 0 | 2 | 8 = 10, and 127 gives 112 | 14 | 8 =
                // 126. Every case applies this same rewrite.
                LayoutComposables.Layout(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Same steps as case 0 but with DividerProps, so a props object of any other type
            // fails at the cast below.
            case 1: {
                Scope scope = (Scope) scopeArg;
                DividerProps props = (DividerProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                DividerComposables.Divider(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Ids 2 and 3 both go to SegmentedButtonComposables and differ only by props type and
            // entry point: single-choice here, multi-choice in case 3.
            case 2: {
                Scope scope = (Scope) scopeArg;
                SingleChoiceSegmentedButtonRowProps props = (SingleChoiceSegmentedButtonRowProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                SegmentedButtonComposables.SingleChoiceSegmentedButtonRow(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Multi-choice counterpart of case 2. The two props types are separate classes, so
            // passing one to the other's renderer throws at the cast.
            case 3: {
                Scope scope = (Scope) scopeArg;
                MultiChoiceSegmentedButtonRowProps props = (MultiChoiceSegmentedButtonRowProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                SegmentedButtonComposables.MultiChoiceSegmentedButtonRow(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // ProgressComposables serves ids 4, 12, 18 and 21, each with its own props type:
            // linear wavy here, then circular wavy, circular and linear.
            case 4: {
                Scope scope = (Scope) scopeArg;
                LinearWavyProgressIndicatorProps props = (LinearWavyProgressIndicatorProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                ProgressComposables.LinearWavyProgressIndicator(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // CardComposables serves ids 5, 11, 13 and 14, and this id draws the outlined card.
            case 5: {
                Scope scope = (Scope) scopeArg;
                OutlinedCardProps props = (OutlinedCardProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                CardComposables.OutlinedCard(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Text is the only id routed to TextComposables.
            case 6: {
                Scope scope = (Scope) scopeArg;
                TextProps props = (TextProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                TextComposables.Text(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Ids 0, 7, 16 and 22 all cast to LayoutProps, so any of them accepts the same props
            // object, and the id alone picks Layout, LayoutColumn, LayoutRow or LayoutStack.
            case 7: {
                Scope scope = (Scope) scopeArg;
                LayoutProps props = (LayoutProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                LayoutComposables.LayoutColumn(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Horizontal slider; the vertical one is id 20, with VerticalSliderProps and its own
            // composables class.
            case 8: {
                Scope scope = (Scope) scopeArg;
                SliderProps props = (SliderProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                SliderComposables.Slider(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // LoadingIndicatorComposables serves ids 9 and 15; this is the plain indicator and
            // case 15 the contained one.
            case 9: {
                Scope scope = (Scope) scopeArg;
                LoadingIndicatorProps props = (LoadingIndicatorProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                LoadingIndicatorComposables.LoadingIndicator(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Shape drawing, the only id that uses ShapeComposables.
            case 10: {
                Scope scope = (Scope) scopeArg;
                ShapeProps props = (ShapeProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                ShapeComposables.Shape(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Elevated card, the second of the four ids sent to CardComposables.
            case 11: {
                Scope scope = (Scope) scopeArg;
                ElevatedCardProps props = (ElevatedCardProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                CardComposables.ElevatedCard(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Circular wavy progress, the second of the ProgressComposables ids in id order.
            case 12: {
                Scope scope = (Scope) scopeArg;
                CircularWavyProgressIndicatorProps props = (CircularWavyProgressIndicatorProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                ProgressComposables.CircularWavyProgressIndicator(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // ListItemProps also go to CardComposables rather than to a class of their own.
            case 13: {
                Scope scope = (Scope) scopeArg;
                ListItemProps props = (ListItemProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                CardComposables.ListItem(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Plain card with CardProps; the outlined and elevated variants are ids 5 and 11.
            case 14: {
                Scope scope = (Scope) scopeArg;
                CardProps props = (CardProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                CardComposables.Card(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Contained variant of the loading indicator, with a props type separate from case 9.
            case 15: {
                Scope scope = (Scope) scopeArg;
                ContainedLoadingIndicatorProps props = (ContainedLoadingIndicatorProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                LoadingIndicatorComposables.ContainedLoadingIndicator(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Row arrangement of LayoutProps, reached through layoutRenderer3.
            case 16: {
                Scope scope = (Scope) scopeArg;
                LayoutProps props = (LayoutProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                LayoutComposables.LayoutRow(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // MaskViewProps go to MaskComposables, and no other id does.
            case 17: {
                Scope scope = (Scope) scopeArg;
                MaskViewProps props = (MaskViewProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                MaskComposables.MaskView(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Circular progress without the wave, paired with the wavy version in case 12.
            case 18: {
                Scope scope = (Scope) scopeArg;
                CircularProgressIndicatorProps props = (CircularProgressIndicatorProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                ProgressComposables.CircularProgressIndicator(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Navigation bar, the only id routed to NavigationComposables.
            case 19: {
                Scope scope = (Scope) scopeArg;
                NavigationBarProps props = (NavigationBarProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                NavigationComposables.NavigationBar(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Vertical slider, kept apart from case 8 by both its props type and its composables
            // class.
            case 20: {
                Scope scope = (Scope) scopeArg;
                VerticalSliderProps props = (VerticalSliderProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                VerticalSliderComposables.VerticalSlider(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Linear progress without the wave, paired with case 4.
            case 21: {
                Scope scope = (Scope) scopeArg;
                LinearProgressIndicatorProps props = (LinearProgressIndicatorProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                ProgressComposables.LinearProgressIndicator(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Stack arrangement of LayoutProps, reached through layoutRenderer4.
            case 22: {
                Scope scope = (Scope) scopeArg;
                LayoutProps props = (LayoutProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                LayoutComposables.LayoutStack(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // CarouselComposables serves ids 23 and 25; this one is the multi-browse carousel.
            case 23: {
                Scope scope = (Scope) scopeArg;
                HorizontalMultiBrowseCarouselProps props = (HorizontalMultiBrowseCarouselProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                CarouselComposables.HorizontalMultiBrowseCarousel(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // AnimatedVisibilityProps go to VisibilityComposables, which no other id uses.
            case 24: {
                Scope scope = (Scope) scopeArg;
                AnimatedVisibilityProps props = (AnimatedVisibilityProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                VisibilityComposables.AnimatedVisibility(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Uncontained carousel, the second CarouselComposables id.
            case 25: {
                Scope scope = (Scope) scopeArg;
                HorizontalUncontainedCarouselProps props = (HorizontalUncontainedCarouselProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                CarouselComposables.HorizontalUncontainedCarousel(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // BadgedBox has its own composables class, separate from the Badge drawn by case 28.
            case 26: {
                Scope scope = (Scope) scopeArg;
                BadgedBoxProps props = (BadgedBoxProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                BadgedBoxComposables.BadgedBox(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Horizontal floating toolbar, the only ToolbarComposables id.
            case 27: {
                Scope scope = (Scope) scopeArg;
                HorizontalFloatingToolbarProps props = (HorizontalFloatingToolbarProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                ToolbarComposables.HorizontalFloatingToolbar(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Badge on its own with BadgeProps, as opposed to BadgedBox in case 26.
            case 28: {
                Scope scope = (Scope) scopeArg;
                BadgeProps props = (BadgeProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                BadgeComposables.Badge(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
            // Catches id 29 and any id outside 0 to 28, so each such renderer expects SpacerProps,
            // and any other props fail at the cast.
            default: {
                Scope scope = (Scope) scopeArg;
                SpacerProps props = (SpacerProps) propsArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                scope.getClass();
                props.getClass();
                // Spacer is reached through JsonCodec rather than a composables class, but it
                // receives the same arguments and the same flag rewrite as every other case.
                JsonCodec.Spacer(scope, props, composer, intValue & 112 | (intValue & 14) | 8);
                return unit;
            }
        }
    }
}
