/*
 * Renders a text field in two layers and holds one lock-free helper. renderTextField reads
 * TextFieldProps. It remembers the field state, looks up named slot views, and works out line
 * limits, shape, a colour scheme with per-colour overrides, selection colours, text style and the
 * password transform. It then hands everything to one remembered content lambda drawn inside
 * SurfaceBox. renderDecoratedField builds remembered helpers (a derived text provider, a spacing
 * rule, a composition scope, a layout node and an optional focus handler), chains modifiers and
 * calls TextFieldCore.textField. Both composables rebuild a remembered helper only when its own
 * inputs change, and register a restarter that captures their arguments. tryClaimCompletion
 * atomically takes a waiter from a completion node's state for reuse.
 */
package unnamed;

import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.SlotView;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;
import expo.modules.ui.textfield.TextFieldColorsRecord;
import expo.modules.ui.textfield.TextFieldKeyboardOptionsRecord;
import expo.modules.ui.textfield.TextFieldProps;
import expo.modules.ui.textfield.TextFieldSelectionColorsRecord;
import expo.modules.ui.textfield.TextFieldVariant;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

public abstract class TextFieldComposables {
    /**
     * Volatile, so a write on one thread is visible to reads on any other; nothing in this class
     * reads or writes it.
     */
    public static volatile SharedHolder sharedInstance;
    /**
     * The large and medium radii hold the same 24.0 value, and each is declared next to its corner
     * token.
     */
    public static final float largeCornerRadius = 24.0F;
    public static final CornerToken largeCornerShape = CornerToken.CornerLarge;
    public static final CornerToken mediumCornerShape = CornerToken.CornerMedium;
    public static final float mediumCornerRadius = 24.0F;

    /**
     * Arguments flagged in $default are replaced with null before use: fontSpec (0x200), shapeSpec
     * (0x400), paddingSpec (0x800) and transformSpec (0x1000). $changed and $changed1 carry the
     * caller's verdict per argument, three bits each starting at bit 1. Bit 0 of $changed goes to
     * shouldExecute and also decides whether the defaults block is skipped.
     */
    public static final void renderDecoratedField(ModifierChain parentModifier, FieldSpec fieldSpec, FieldStyle style,
            boolean singleLine, FocusState focusState, boolean scrolling, FieldColors colorAnim, TextStyleSpec fontSpec,
            ShapeSpec shapeSpec, PaddingSpec paddingSpec, TransformSpec transformSpec, Function1 textSupplier,
            ComposerApi $composer, int $changed, int $changed1, int $default) {
        SlotComposer composer = (SlotComposer) $composer;
        // Every path through the body reaches endRestartGroup, so the group opened here is always
        // closed and a restart scope can be returned.
        composer.startRestartGroup(924924659);
        // Bit masks record which arguments changed since the last composition.
        int $dirty;
        // A zero slot means the caller gave no verdict, so the composer compares the value: 4
        // records changed, 2 unchanged. Or-ing in $changed keeps any verdicts the caller did
        // supply.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(parentModifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(fieldSpec) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(style) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedBoolean(singleLine) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(focusState) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= composer.changedBoolean(scrolling) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changed(colorAnim) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }
        // A default-flagged argument is not compared. Both bits of its slot are set (0x30000000
        // for fontSpec), and later its value becomes null.
        int fontDefault = $default & 0x200;
        TextStyleSpec fontSpec1;
        if (fontDefault != 0) {
            $dirty |= 0x30000000;
            fontSpec1 = fontSpec;
        } else {
            fontSpec1 = fontSpec;
            if (($changed & 0x30000000) == 0) {
                $dirty |= composer.changed(fontSpec) ? 536870912 : 268435456;
            }
        }
        int shapeDefault = $default & 0x400;
        int $dirty1;
        // $dirty is full after fontSpec at bits 28 to 30, so shapeSpec, paddingSpec, transformSpec
        // and textSupplier use $dirty1, again three bits each from bit 1.
        if (shapeDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.changed(shapeSpec) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int paddingDefault = $default & 0x800;
        if (paddingDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.changed(paddingSpec) ? 32 : 16;
        }
        int transformDefault = $default & 0x1000;
        if (transformDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.changed(transformSpec) ? 256 : 128;
        }
        // textSupplier alone is compared with changedInstance; the other arguments use changed or
        // changedBoolean.
        int $dirty2 = ($changed1 & 0xc00) == 0 ? $dirty1 | (composer.changedInstance(textSupplier) ? 2048 : 1024)
                : $dirty1;
        ShapeSpec shapeSpec1;
        PaddingSpec paddingSpec1;
        TransformSpec transformSpec1;
        // The second argument is false only when every checked slot has its value-2 bit set and
        // bit 0 is clear. Example: ten unchanged $dirty slots mask to 0x12492492 (306783378), and
        // four unchanged $dirty2 slots mask to 0x492 (1170), so nothing changed. Default-flagged
        // slots hold 6, which includes the 2 bit, so they count as unchanged.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            int $dirtyMasked;
            // When bit 0 of $changed is set and the defaults are still valid, the defaults block
            // is skipped and the passed specs are kept. Otherwise each default-flagged spec
            // becomes null.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 25 to 27, the slot after colorAnim, on both paths before the mask is
                // repacked below.
                $dirtyMasked = $dirty & 0xf1ffffff;
                shapeSpec1 = shapeSpec;
                transformSpec1 = transformSpec;
                paddingSpec1 = paddingSpec;
            } else {
                $dirtyMasked = $dirty & 0xf1ffffff;
                if (fontDefault != 0) {
                    fontSpec1 = null;
                }
                if (shapeDefault != 0) {
                    shapeSpec1 = null;
                } else {
                    shapeSpec1 = shapeSpec;
                }
                paddingSpec1 = paddingDefault != 0 ? null : paddingSpec;
                if (transformDefault != 0) {
                    transformSpec1 = null;
                } else {
                    transformSpec1 = transformSpec;
                }
            }
            composer.endDefaults();
            // updateFlags moves fieldSpec's slot (bits 4 to 6) down to bits 1 to 3, and
            // textSupplier's slot ($dirty2 bits 10 to 12) to bits 4 to 6.
            int $dirtyShr3 = $dirtyMasked >> 3;
            int specBits = $dirtyShr3 & 0xe;
            int updateFlags = specBits | $dirty2 >> 6 & 0x70;
            SnapshotValue textState = SnapshotStates.rememberUpdated(textSupplier, composer);
            // For fieldSpec's three bits x: x = 0 carries no verdict, so the composer is asked; x
            // = 4 forces a rebuild; x = 2 or 6 keep the remembered provider. Only fieldSpec takes
            // part, so a new textSupplier alone never rebuilds it.
            int providerInvalid = (updateFlags & 0xe ^ 6) > 4 && composer.changed(fieldSpec) || (updateFlags & 6) == 4
                    ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            EmptySentinel empty = RememberMarkers.EMPTY;
            // RememberMarkers.EMPTY marks a slot with nothing stored yet, as on a first
            // composition, so the provider is then built and stored.
            if (providerInvalid != 0 || providerValue == empty) {
                // Both cells start at Integer.MAX_VALUE and are handed only to the provider
                // lambda, so they are recreated whenever the provider is rebuilt.
                IntPairHolder ranges = new IntPairHolder();
                ranges.first = new IntCell(Integer.MAX_VALUE);
                ranges.second = new IntCell(Integer.MAX_VALUE);
                Class<ValueHolder> ownerClass = ValueHolder.class;
                SnapshotPolicy policy = SnapshotPolicy.INSTANCE;
                // content derives from textState; provider derives from content, fieldSpec and the
                // cells. Both use the same policy object.
                DerivedValue content = SnapshotStates.derivedOf(new ValueLambda(textState, 9), policy);
                DerivedValue provider = SnapshotStates.derivedOf(new ProviderLambda(7, content, fieldSpec, ranges),
                        policy);
                // The wrapper around provider, not provider itself, is what gets stored and then
                // read back as the ValState val.
                providerValue = new ValStateReference(0, 2, ownerClass, provider, "value",
                        "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ValState val = (ValState) providerValue;
            int $dirtyShr9 = $dirtyMasked >> 9;
            // ruleFlags keeps fieldSpec's verdict in bits 1 to 3 and moves singleLine's slot (bits
            // 13 to 15) down to bits 4 to 6. The rule is rebuilt on a changed verdict for either
            // input (4 for fieldSpec, 32 for singleLine), or when there is no verdict and the
            // composer sees a change.
            int ruleFlags = specBits | $dirtyShr9 & 0x70;
            int specChanged = (ruleFlags & 0xe ^ 6) > 4 && composer.changed(fieldSpec) || (ruleFlags & 6) == 4 ? 1 : 0;
            int ruleInvalid = ((ruleFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(singleLine)
                    || (ruleFlags & 0x30) == 32 ? 1 : 0) | specChanged;
            Object ruleValue = composer.rememberedValue();
            if (ruleInvalid != 0 || ruleValue == empty) {
                // Stored as a SpacingRule and read back through its ScrollRule type.
                ruleValue = new SpacingRule(fieldSpec, singleLine);
                composer.updateRememberedValue(ruleValue);
            }
            ScrollRule spacingRule = (ScrollRule) ruleValue;
            Object scopeValue = composer.rememberedValue();
            // The scope has no invalidation test. It is created on the first composition and
            // reused afterwards, whatever else changes.
            if (scopeValue == empty) {
                scopeValue = CompositionScopes.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScope colorCoroutineScope = (CompositionScope) scopeValue;
            HostContext context = (HostContext) composer.consume(UiLocals.localHostContext);
            // bgIndicator is BrushHolder.none only when the enabled local reads false, and null
            // when enabled. Both it and context take part in the renderer test below.
            BrushSpec bgIndicator = !((Boolean) composer.consume(UiLocals.localEnabled)).booleanValue()
                    ? BrushHolder.none : null;
            int $dirty2Shl18 = $dirty2 << 18;
            // Repacks the masks so each renderer input has its own slot. fieldSpec, style, the
            // constant false and singleLine keep bits 4 to 15. fontSpec moves from bits 28 to 30
            // down to 19 to 21. paddingSpec moves from $dirty2 bits 4 to 6 to 22 to 24,
            // transformSpec from 7 to 9 to 25 to 27, and shapeSpec from 1 to 3 to 28 to 30.
            int policyFlags = $dirtyMasked & 0xfff0 | $dirtyShr9 & 0x380000 | $dirty2Shl18 & 0x1c00000
                    | $dirty2Shl18 & 0xe000000 | $dirty2 << 27 & 0x70000000;
            // Each term repeats the verdict test: a changed verdict forces a rebuild, and a
            // missing verdict asks the composer. The terms are joined with the non-short-circuit
            // |, so every changed call runs on each pass whatever earlier terms return.
            // changedInt(0), context and bgIndicator are compared every time.
            boolean policyInvalid = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(fieldSpec)
                    || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(style) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false)
                            || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedBoolean(singleLine)
                            || (policyFlags & 0x6000) == 16384)
                    | composer.changedInt(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(fontSpec1)
                            || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(paddingSpec1)
                            || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(transformSpec1)
                            || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(shapeSpec1)
                            || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(context) | composer.changed(bgIndicator);
            Object rendererValue = composer.rememberedValue();
            if (policyInvalid || rendererValue == empty) {
                // The node gets the remembered provider val and the scope along with the resolved
                // specs; a null spec here means the caller left it defaulted.
                FieldLayoutNode layoutNode = new FieldLayoutNode(fieldSpec, singleLine, style, val, shapeSpec1,
                        transformSpec1, colorCoroutineScope, context, bgIndicator, fontSpec1, paddingSpec1);
                composer.updateRememberedValue(layoutNode);
                rendererValue = layoutNode;
            }
            FieldRenderer renderer = (FieldRenderer) rendererValue;
            // A single-line field lays out horizontally and any other vertically. The same
            // orientation feeds both the focus modifier and the text modifier.
            LayoutOrientation orientation = singleLine ? LayoutOrientation.Horizontal : LayoutOrientation.Vertical;
            ModifierChain focusModifier;
            if (scrolling) {
                // The scrolling and non-scrolling branches open replace groups under different
                // keys, and each closes its own with end(false). The handler remembered in one
                // branch is therefore never read back in the other.
                composer.startReplaceGroup(-2077147368);
                // Rebuilds the handler when fieldSpec's verdict ($dirtyShr3 bits 1 to 3) is
                // changed, or is missing and the composer sees a change. changedInt(0) is compared
                // on every pass.
                boolean handlerInvalid = !((((($dirtyShr3 & 0xe) ^ 6) <= 4 || !composer.changed(fieldSpec))
                        && ($dirtyShr3 & 6) != 4)) | composer.changedInt(0);
                Object handlerValue = composer.rememberedValue();
                if (handlerInvalid || handlerValue == empty) {
                    handlerValue = new FocusHandler(fieldSpec);
                    composer.updateRememberedValue(handlerValue);
                }
                focusModifier = Modifiers.createFocusable((FocusHandler) handlerValue, fieldSpec.focusRequester, false,
                        orientation);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.end(false);
                // Without scrolling no focus modifier is added; EmptyModifier keeps the chain
                // below the same shape.
                focusModifier = EmptyModifier.INSTANCE;
            }
            // Modifier order: parentModifier, fieldSpec's outer then inner modifier, the text
            // modifier built from val and the spacing rule, the focus modifier, and last the
            // content holder's modifier. The decorated result, layoutHandle and the remembered
            // renderer then go to TextFieldCore.textField.
            TextFieldCore.textField(val,
                    FieldWrappers.withDecorations(BasicTextFactory.create(
                            parentModifier.then(fieldSpec.outerModifier).then(fieldSpec.innerModifier), val,
                            spacingRule, orientation, scrolling, false).then(focusModifier)
                            .then((ModifierChain) fieldSpec.contentHolder.modifier),
                            fieldSpec, orientation, colorAnim, scrolling, false, focusState,
                            fieldSpec.decorationSource, null),
                    fieldSpec.layoutHandle, renderer, composer, 0);
        } else {
            // On a skip the passed specs are kept as they came, so the restarter below captures
            // them.
            composer.skipToGroupEnd();
            shapeSpec1 = shapeSpec;
            paddingSpec1 = paddingSpec;
            transformSpec1 = transformSpec;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup can return null, and then no restarter is set. The restarter gets the
        // resolved specs (null where defaulted) with the original $changed, $changed1 and
        // $default, so a restart sees the same default flags.
        if (restartScope != null) {
            restartScope.block = new DecoratedFieldRestarter(parentModifier, fieldSpec, style, singleLine, focusState,
                    scrolling, colorAnim, fontSpec1, shapeSpec1, paddingSpec1, transformSpec1, textSupplier, $changed,
                    $changed1, $default);
        }
    }

    /**
     * Most arguments are compared into $dirty, three bits each from bit 1; onSubmit alone goes
     * into $dirty1. The passed label, icon, prefix and suffix arguments and the callbacks feed
     * rememberFieldState. The rendered slot contents instead come from views looked up by name in
     * slots.functionHolder.
     */
    public static final void renderTextField(TextFieldSlots slots, TextFieldProps props, ContentSlot label,
            PlaceholderSpec placeholder, ContentSlot leadingIcon, ContentSlot trailingIcon, ContentSlot prefix,
            Function1 suffix, Function1 onFocusChanged, Function1 onKeyPress, Function1 onSubmit,
            ComposerApi $composer, int $changed) {
        ComposeFunctionHolder functionHolder = slots.functionHolder;
        SlotComposer composer = (SlotComposer) $composer;
        composer.startRestartGroup(122494448);
        int $dirty;
        if (($changed & 6) == 0) {
            // The third bit of a slot (8 here, 0x200 for label, and so on) selects changedInstance
            // over changed. The same switch sits above the slots for label, placeholder,
            // leadingIcon, trailingIcon and prefix.
            $dirty = ((($changed & 8) == 0 ? composer.changed(slots) : composer.changedInstance(slots)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(props) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(label) : composer.changedInstance(label)) ? 256
                    : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? composer.changed(placeholder)
                    : composer.changedInstance(placeholder)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ((0x8000 & $changed) == 0 ? composer.changed(leadingIcon)
                    : composer.changedInstance(leadingIcon)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ((0x40000 & $changed) == 0 ? composer.changed(trailingIcon)
                    : composer.changedInstance(trailingIcon)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ((0x200000 & $changed) == 0 ? composer.changed(prefix) : composer.changedInstance(prefix))
                    ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onFocusChanged) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onKeyPress) ? 536870912 : 268435456;
        }
        int $dirty1;
        // onSubmit takes no verdict from the caller. It is compared every time and written as 4 or
        // 2 into a fresh $dirty1.
        if (composer.changedInstance(onSubmit)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        // Skips only when all ten $dirty slots and onSubmit's slot have the value-2 bit
        // (unchanged), bit 0 is clear and the composer is skipping.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservableState value = props.getValue();
            ObservableState selection = props.getSelection();
            Integer maxLength = props.getMaxLength();
            boolean autoFocus = props.getAutoFocus();
            TextFieldKeyboardOptionsRecord keyboardOptions = props.getKeyboardOptions();
            List<Map<String, Object>> modifiers = props.getModifiers();
            WorkletCallback onValueChangeSync = props.getOnValueChangeSync();
            int $dirtyShl18 = $dirty << 18;
            // The verdicts are moved to rememberFieldState's slot order. In the first mask, slots
            // keeps bits 1 to 3, label moves from 7 to 9 to 25 to 27, and placeholder from 10 to
            // 12 to 28 to 30, next to a fixed 8. The second mask shifts leadingIcon through
            // onKeyPress down by twelve to bits 1 to 18, and places onSubmit's slot at 19 to 21.
            StateHolder fieldState = TextFieldUtils.rememberFieldState(slots, value, selection, maxLength, autoFocus,
                    keyboardOptions, modifiers, onValueChangeSync, label, placeholder, leadingIcon, trailingIcon,
                    prefix, suffix, onFocusChanged, onKeyPress, onSubmit, composer,
                    8 | $dirty & 0xe | $dirtyShl18 & 0xe000000 | $dirtyShl18 & 0x70000000,
                    $dirty >> 12 & 0x7fffe | $dirty1 << 18 & 0x380000);
            // A missing view gives null content instead of a remembered lambda. Each lookup's
            // replace group is opened even when the view is absent, so the group sequence is the
            // same on every pass.
            SlotView labelView = Slots.getSlot(functionHolder, "label");
            composer.startReplaceGroup(1753086965);
            LabelContent labelContent = labelView == null ? null
                    : ComposableLambdas.remember(-480386257, new SlotRenderer(labelView, 22), composer);
            composer.end(false);
            SlotView placeholderView = Slots.getSlot(functionHolder, "placeholder");
            composer.startReplaceGroup(1753090965);
            LabelContent placeholderContent = placeholderView == null ? null
                    : ComposableLambdas.remember(-724836818, new SlotRenderer(placeholderView, 24), composer);
            composer.end(false);
            SlotView leadingIconView = Slots.getSlot(functionHolder, "leadingIcon");
            composer.startReplaceGroup(1753094965);
            LabelContent leadingIconContent = leadingIconView == null ? null
                    : ComposableLambdas.remember(330301786, new SlotRenderer(leadingIconView, 23), composer);
            composer.end(false);
            SlotView trailingIconView = Slots.getSlot(functionHolder, "trailingIcon");
            composer.startReplaceGroup(1753099029);
            LabelContent trailingIconContent = trailingIconView == null ? null
                    : ComposableLambdas.remember(1331502332, new SlotRenderer(trailingIconView, 28), composer);
            composer.end(false);
            SlotView prefixView = Slots.getSlot(functionHolder, "prefix");
            composer.startReplaceGroup(1753102709);
            LabelContent prefixContent = prefixView == null ? null
                    : ComposableLambdas.remember(-1805119143, new SlotRenderer(prefixView, 25), composer);
            composer.end(false);
            SlotView suffixView = Slots.getSlot(functionHolder, "suffix");
            composer.startReplaceGroup(1753106389);
            LabelContent suffixContent = suffixView == null ? null
                    : ComposableLambdas.remember(1595635224, new SlotRenderer(suffixView, 26), composer);
            composer.end(false);
            SlotView supportingTextView = Slots.getSlot(functionHolder, "supportingText");
            composer.startReplaceGroup(1753110581);
            LabelContent supportingTextContent;
            if (supportingTextView == null) {
                supportingTextContent = null;
            } else {
                supportingTextContent = ComposableLambdas.remember(1563284039,
                        new SlotRenderer(supportingTextView, 27), composer);
            }
            composer.end(false);
            boolean singleLine = props.getSingleLine();
            Integer maxLines = props.getMaxLines();
            // An explicit maxLines wins. Otherwise a single-line field gets 1 and a multi-line
            // field Integer.MAX_VALUE; for example, null with singleLine false gives 2147483647.
            int maxLinesValue = maxLines != null ? maxLines.intValue() : singleLine ? 1 : Integer.MAX_VALUE;
            Integer minLines = props.getMinLines();
            // Without minLines the minimum is 1 line.
            int minLinesValue = minLines != null ? minLines.intValue() : 1;
            boolean outlined;
            // Any variant other than OUTLINED, null included, is treated as filled.
            if (props.getVariant() == TextFieldVariant.OUTLINED) {
                outlined = true;
            } else {
                outlined = false;
            }
            // A shape from props wins. Only when the converter returns null is the variant's
            // container-shape token resolved. The outer group opens either way, and the inner one
            // only on that fallback.
            CornerShape shape = ShapeConverter.toShape(props.getShape());
            composer.startReplaceGroup(1753119365);
            if (shape == null) {
                if (outlined) {
                    composer.startReplaceGroup(1753121909);
                    shape = ShapeTokens.resolve(OutlinedFieldTokens.CONTAINER_SHAPE, composer);
                } else {
                    composer.startReplaceGroup(1753122837);
                    shape = ShapeTokens.resolve(FilledFieldTokens.CONTAINER_SHAPE, composer);
                }
                composer.end(false);
            }
            composer.end(false);
            TextFieldColorsRecord colors = props.getColors();
            composer.startReplaceGroup(1753124100);
            FieldColorScheme fieldColors;
            // Without a colours record fieldColors stays null here, and the variant's default
            // scheme is chosen after this group closes.
            if (colors == null) {
                fieldColors = null;
            } else {
                composer.startReplaceGroup(-631920161);
                FieldColorScheme defaults;
                // The defaults follow the variant, outlined or filled, the same choice made for
                // the final fallback below.
                if (outlined) {
                    composer.startReplaceGroup(-1684881305);
                    defaults = OutlinedColorDefaults.colors(composer, 6);
                } else {
                    composer.startReplaceGroup(-1684880281);
                    defaults = FieldColorDefaults.filledColors(composer);
                }
                composer.end(false);
                // Each colour from the record overrides the variant's default when it parses.
                ColorValue focusedTextValue = ColorParser.parse(colors.getFocusedTextColor());
                long focusedTextColor = focusedTextValue != null ? focusedTextValue.value : defaults.focusedTextColor;
                ColorValue unfocusedTextValue = ColorParser.parse(colors.getUnfocusedTextColor());
                long unfocusedTextColor = unfocusedTextValue != null ? unfocusedTextValue.value
                        : defaults.unfocusedTextColor;
                ColorValue disabledTextValue = ColorParser.parse(colors.getDisabledTextColor());
                long disabledTextColor = disabledTextValue != null ? disabledTextValue.value
                        : defaults.disabledTextColor;
                ColorValue errorTextValue = ColorParser.parse(colors.getErrorTextColor());
                long errorTextColor = errorTextValue != null ? errorTextValue.value : defaults.errorTextColor;
                ColorValue focusedContainerValue = ColorParser.parse(colors.getFocusedContainerColor());
                long focusedContainerColor = focusedContainerValue != null ? focusedContainerValue.value
                        : defaults.focusedContainerColor;
                ColorValue unfocusedContainerValue = ColorParser.parse(colors.getUnfocusedContainerColor());
                long unfocusedContainerColor = unfocusedContainerValue != null ? unfocusedContainerValue.value
                        : defaults.unfocusedContainerColor;
                ColorValue disabledContainerValue = ColorParser.parse(colors.getDisabledContainerColor());
                long disabledContainerColor = disabledContainerValue != null ? disabledContainerValue.value
                        : defaults.disabledContainerColor;
                ColorValue errorContainerValue = ColorParser.parse(colors.getErrorContainerColor());
                long errorContainerColor = errorContainerValue != null ? errorContainerValue.value
                        : defaults.errorContainerColor;
                ColorValue cursorValue = ColorParser.parse(colors.getCursorColor());
                long cursorColor = cursorValue != null ? cursorValue.value : defaults.cursorColor;
                ColorValue errorCursorValue = ColorParser.parse(colors.getErrorCursorColor());
                long errorCursorColor = errorCursorValue != null ? errorCursorValue.value : defaults.errorCursorColor;
                ColorValue focusedIndicatorValue = ColorParser.parse(colors.getFocusedIndicatorColor());
                long focusedIndicatorColor = focusedIndicatorValue != null ? focusedIndicatorValue.value
                        : defaults.focusedIndicatorColor;
                ColorValue unfocusedIndicatorValue = ColorParser.parse(colors.getUnfocusedIndicatorColor());
                long unfocusedIndicatorColor = unfocusedIndicatorValue != null ? unfocusedIndicatorValue.value
                        : defaults.unfocusedIndicatorColor;
                ColorValue disabledIndicatorValue = ColorParser.parse(colors.getDisabledIndicatorColor());
                long disabledIndicatorColor = disabledIndicatorValue != null ? disabledIndicatorValue.value
                        : defaults.disabledIndicatorColor;
                ColorValue errorIndicatorValue = ColorParser.parse(colors.getErrorIndicatorColor());
                long errorIndicatorColor = errorIndicatorValue != null ? errorIndicatorValue.value
                        : defaults.errorIndicatorColor;
                // Icons, labels, placeholders, supporting text, prefix and suffix all follow the
                // same four states: focused, unfocused, disabled and error.
                ColorValue focusedLeadingIconValue = ColorParser.parse(colors.getFocusedLeadingIconColor());
                long focusedLeadingIconColor = focusedLeadingIconValue != null ? focusedLeadingIconValue.value
                        : defaults.focusedLeadingIconColor;
                ColorValue unfocusedLeadingIconValue = ColorParser.parse(colors.getUnfocusedLeadingIconColor());
                long unfocusedLeadingIconColor = unfocusedLeadingIconValue != null ? unfocusedLeadingIconValue.value
                        : defaults.unfocusedLeadingIconColor;
                ColorValue disabledLeadingIconValue = ColorParser.parse(colors.getDisabledLeadingIconColor());
                long disabledLeadingIconColor = disabledLeadingIconValue != null ? disabledLeadingIconValue.value
                        : defaults.disabledLeadingIconColor;
                ColorValue errorLeadingIconValue = ColorParser.parse(colors.getErrorLeadingIconColor());
                long errorLeadingIconColor = errorLeadingIconValue != null ? errorLeadingIconValue.value
                        : defaults.errorLeadingIconColor;
                ColorValue focusedTrailingIconValue = ColorParser.parse(colors.getFocusedTrailingIconColor());
                long focusedTrailingIconColor = focusedTrailingIconValue != null ? focusedTrailingIconValue.value
                        : defaults.focusedTrailingIconColor;
                ColorValue unfocusedTrailingIconValue = ColorParser.parse(colors.getUnfocusedTrailingIconColor());
                long unfocusedTrailingIconColor = unfocusedTrailingIconValue != null
                        ? unfocusedTrailingIconValue.value : defaults.unfocusedTrailingIconColor;
                ColorValue disabledTrailingIconValue = ColorParser.parse(colors.getDisabledTrailingIconColor());
                long disabledTrailingIconColor = disabledTrailingIconValue != null ? disabledTrailingIconValue.value
                        : defaults.disabledTrailingIconColor;
                ColorValue errorTrailingIconValue = ColorParser.parse(colors.getErrorTrailingIconColor());
                long errorTrailingIconColor = errorTrailingIconValue != null ? errorTrailingIconValue.value
                        : defaults.errorTrailingIconColor;
                ColorValue focusedLabelValue = ColorParser.parse(colors.getFocusedLabelColor());
                long focusedLabelColor = focusedLabelValue != null ? focusedLabelValue.value
                        : defaults.focusedLabelColor;
                ColorValue unfocusedLabelValue = ColorParser.parse(colors.getUnfocusedLabelColor());
                long unfocusedLabelColor = unfocusedLabelValue != null ? unfocusedLabelValue.value
                        : defaults.unfocusedLabelColor;
                ColorValue disabledLabelValue = ColorParser.parse(colors.getDisabledLabelColor());
                long disabledLabelColor = disabledLabelValue != null ? disabledLabelValue.value
                        : defaults.disabledLabelColor;
                ColorValue errorLabelValue = ColorParser.parse(colors.getErrorLabelColor());
                long errorLabelColor = errorLabelValue != null ? errorLabelValue.value : defaults.errorLabelColor;
                ColorValue focusedPlaceholderValue = ColorParser.parse(colors.getFocusedPlaceholderColor());
                long focusedPlaceholderColor = focusedPlaceholderValue != null ? focusedPlaceholderValue.value
                        : defaults.focusedPlaceholderColor;
                ColorValue unfocusedPlaceholderValue = ColorParser.parse(colors.getUnfocusedPlaceholderColor());
                long unfocusedPlaceholderColor = unfocusedPlaceholderValue != null ? unfocusedPlaceholderValue.value
                        : defaults.unfocusedPlaceholderColor;
                ColorValue disabledPlaceholderValue = ColorParser.parse(colors.getDisabledPlaceholderColor());
                long disabledPlaceholderColor = disabledPlaceholderValue != null ? disabledPlaceholderValue.value
                        : defaults.disabledPlaceholderColor;
                ColorValue errorPlaceholderValue = ColorParser.parse(colors.getErrorPlaceholderColor());
                long errorPlaceholderColor = errorPlaceholderValue != null ? errorPlaceholderValue.value
                        : defaults.errorPlaceholderColor;
                ColorValue focusedSupportingTextValue = ColorParser.parse(colors.getFocusedSupportingTextColor());
                long focusedSupportingTextColor = focusedSupportingTextValue != null
                        ? focusedSupportingTextValue.value : defaults.focusedSupportingTextColor;
                ColorValue unfocusedSupportingTextValue = ColorParser.parse(colors.getUnfocusedSupportingTextColor());
                long unfocusedSupportingTextColor = unfocusedSupportingTextValue != null
                        ? unfocusedSupportingTextValue.value : defaults.unfocusedSupportingTextColor;
                ColorValue disabledSupportingTextValue = ColorParser.parse(colors.getDisabledSupportingTextColor());
                long disabledSupportingTextColor = disabledSupportingTextValue != null
                        ? disabledSupportingTextValue.value : defaults.disabledSupportingTextColor;
                ColorValue errorSupportingTextValue = ColorParser.parse(colors.getErrorSupportingTextColor());
                long errorSupportingTextColor = errorSupportingTextValue != null ? errorSupportingTextValue.value
                        : defaults.errorSupportingTextColor;
                ColorValue focusedPrefixValue = ColorParser.parse(colors.getFocusedPrefixColor());
                long focusedPrefixColor = focusedPrefixValue != null ? focusedPrefixValue.value
                        : defaults.focusedPrefixColor;
                ColorValue unfocusedPrefixValue = ColorParser.parse(colors.getUnfocusedPrefixColor());
                long unfocusedPrefixColor = unfocusedPrefixValue != null ? unfocusedPrefixValue.value
                        : defaults.unfocusedPrefixColor;
                ColorValue disabledPrefixValue = ColorParser.parse(colors.getDisabledPrefixColor());
                long disabledPrefixColor = disabledPrefixValue != null ? disabledPrefixValue.value
                        : defaults.disabledPrefixColor;
                ColorValue errorPrefixValue = ColorParser.parse(colors.getErrorPrefixColor());
                long errorPrefixColor = errorPrefixValue != null ? errorPrefixValue.value : defaults.errorPrefixColor;
                ColorValue focusedSuffixValue = ColorParser.parse(colors.getFocusedSuffixColor());
                long focusedSuffixColor = focusedSuffixValue != null ? focusedSuffixValue.value
                        : defaults.focusedSuffixColor;
                ColorValue unfocusedSuffixValue = ColorParser.parse(colors.getUnfocusedSuffixColor());
                long unfocusedSuffixColor = unfocusedSuffixValue != null ? unfocusedSuffixValue.value
                        : defaults.unfocusedSuffixColor;
                ColorValue disabledSuffixValue = ColorParser.parse(colors.getDisabledSuffixColor());
                long disabledSuffixColor = disabledSuffixValue != null ? disabledSuffixValue.value
                        : defaults.disabledSuffixColor;
                ColorValue errorSuffixValue = ColorParser.parse(colors.getErrorSuffixColor());
                long errorSuffixColor = errorSuffixValue != null ? errorSuffixValue.value : defaults.errorSuffixColor;
                // Every colour reaches the scheme as a resolved long, so a record that sets only
                // one colour still yields a complete scheme.
                fieldColors = FieldColorDefaults.colors(focusedTextColor, unfocusedTextColor, disabledTextColor,
                        errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                        errorContainerColor, cursorColor, errorCursorColor, null, focusedIndicatorColor,
                        unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                        unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                        focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                        errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                        errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                        errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                        disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                        unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                        unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor, composer, 1024, 0);
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(1753123756);
            if (fieldColors == null) {
                if (outlined) {
                    composer.startReplaceGroup(1753126328);
                    fieldColors = OutlinedColorDefaults.colors(composer, 6);
                } else {
                    composer.startReplaceGroup(1753127352);
                    fieldColors = FieldColorDefaults.filledColors(composer);
                }
                composer.end(false);
            }
            // The fallback selection colours come from whichever scheme was chosen, custom or
            // default.
            SelectionColors selectionColors = fieldColors.textSelectionColors;
            composer.end(false);
            TextFieldSelectionColorsRecord textSelectionColors = props.getTextSelectionColors();
            if (textSelectionColors != null) {
                ColorValue handle = ColorParser.parse(textSelectionColors.getHandleColor());
                ColorValue background = ColorParser.parse(textSelectionColors.getBackgroundColor());
                // Nothing changes when neither colour parses. If only the handle parses, the
                // background is derived from it as below. If only the background parses, the
                // handle keeps the scheme's handle colour.
                if (handle != null || background != null) {
                    long handleColor = handle != null ? handle.value : selectionColors.handleColor;
                    long backgroundColor;
                    if (background == null) {
                        // Without a background colour, the handle colour at 40% alpha is used.
                        if (handle != null) {
                            background = new ColorValue(ColorValue.copyWithAlpha(handle.value, 0.4F));
                        } else {
                            background = null;
                        }
                        if (background == null) {
                            backgroundColor = selectionColors.backgroundColor;
                        } else {
                            backgroundColor = background.value;
                        }
                    } else {
                        backgroundColor = background.value;
                    }
                    // From here on the scheme used is the copy that carries the new selection
                    // colours.
                    fieldColors = FieldColorScheme.withSelectionColors(fieldColors,
                            new SelectionColors(handleColor, backgroundColor));
                }
            }
            // The text style from props is resolved against the style currently held by
            // slots.context.styleSource.
            TextStyleValue textStyle = TextFieldUtils.resolveTextStyle(props.getTextStyle(),
                    slots.context.styleSource.current());
            // Only a value equal to the string "password" selects PasswordTransform; any other
            // value gets NoTransform.INSTANCE.
            DisplayTransform transform = ObjectEquality.areEqual(props.getVisualTransformation(), "password")
                    ? new PasswordTransform() : NoTransform.INSTANCE;
            // Every resolved value is captured by one remembered TextFieldContent lambda, which
            // SurfaceBox draws with no modifier and SurfaceDefaults.DEFAULT.
            SurfaceBox.render(null, SurfaceDefaults.DEFAULT,
                    ComposableLambdas.remember(465425499,
                            new TextFieldContent(outlined, fieldState, props, textStyle, labelContent,
                                    placeholderContent, leadingIconContent, trailingIconContent, prefixContent,
                                    suffixContent, supportingTextContent, transform, singleLine, maxLinesValue,
                                    minLinesValue, shape, fieldColors),
                            composer),
                    composer, 24576, 13);
        }
        RestartScope restartScope = composer.endRestartGroup();
        // As in renderDecoratedField, a returned scope gets a restarter holding the original
        // arguments and $changed.
        if (restartScope != null) {
            restartScope.block = new ComposableRestarter(slots, props, label, placeholder, leadingIcon, trailingIcon,
                    prefix, suffix, onFocusChanged, onKeyPress, onSubmit, $changed, 2);
        }
    }

    // Reuses a waiter claimed from the node when it can still be reused; otherwise creates a new one.
    public static final Waiter tryClaimCompletion(ContinuationCompletion $this$tryClaimCompletion) {
        // A completion that is not a CompletionNode has no state to claim, so a fresh waiter is
        // built with 1; the fallback at the end uses 2.
        if (!($this$tryClaimCompletion instanceof CompletionNode)) {
            return new Waiter(1, $this$tryClaimCompletion);
        }
        CompletionNode node = (CompletionNode) $this$tryClaimCompletion;
        AtomicReferenceFieldUpdater stateUpdater = CompletionNode.STATE_UPDATER;
        Waiter reusable;
        Waiter claimed;
        // Reads the node's state until it can act. Null is replaced by the EMPTY marker and
        // nothing is claimed. A Waiter is swapped for the marker. The marker or a Throwable loops
        // again, and any other value ends in illegalState.
        claimLoop: while (true) {
            Object state = stateUpdater.get(node);
            reusable = null;
            ContentSlot marker = Sentinels.EMPTY;
            if (state == null) {
                stateUpdater.set(node, marker);
                claimed = null;
                break;
            }
            if (state instanceof Waiter) {
                // compareAndSet succeeds only while the state is still this waiter. If it fails
                // but the state reads the same, the swap is retried; otherwise the outer loop
                // re-reads and re-classifies the new state.
                do {
                    if (stateUpdater.compareAndSet(node, state, marker)) {
                        claimed = (Waiter) state;
                        break claimLoop;
                    }
                } while (stateUpdater.get(node) == state);
                continue;
            }
            // The marker or a pending error means another claim is in progress: spin until it settles.
            if (state != marker && !(state instanceof Throwable)) {
                // illegalState gets the unexpected state and a message; if that call returns, the
                // method returns null.
                Errors.illegalState(state, "Inconsistent state ");
                return null;
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater waiterState = Waiter.STATE_UPDATER;
            Object current = waiterState.get(claimed);
            // A claimed waiter whose own state is a CompletedState with a non-null resumeToken is
            // detached and not reused, so the method falls through to a new waiter.
            if (current instanceof CompletedState && ((CompletedState) current).resumeToken != null) {
                claimed.detach();
            } else {
                // Otherwise the decision field is reset to 536870911 and the state to CLAIMED
                // before the waiter is returned, so a reused waiter starts from these fixed
                // values.
                Waiter.DECISION_UPDATER.set(claimed, 536870911);
                waiterState.set(claimed, Markers.CLAIMED);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        // Reached when the state was null and nothing was claimed, or when the claimed waiter was
        // detached.
        return new Waiter(2, $this$tryClaimCompletion);
    }
}
