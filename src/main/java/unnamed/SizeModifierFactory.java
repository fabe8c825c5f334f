/*
 * Builds a UI modifier from a parameter map, and kindIndex picks the kind. The kinds are
 * toggleable, menu anchor, fixed size, two scroll kinds, fill max size, width or height, width,
 * height and default minimum size. Most branches look up a TypeConverter for their params class in
 * TypeConverterCache, turn the map into that params record and apply the matching foundation
 * layout call to an empty base modifier. Every branch opens a composer group with its own fixed
 * key at the start, and each successful path closes it before returning, so starts and ends must
 * stay paired when a branch is edited.
 */
package unnamed;

import expo.modules.kotlin.types.Either;
import expo.modules.ui.ComposeWidthParams;
import expo.modules.ui.DefaultMinSizeParams;
import expo.modules.ui.FillMaxHeightParams;
import expo.modules.ui.FillMaxSizeParams;
import expo.modules.ui.FillMaxWidthParams;
import expo.modules.ui.HeightParams;
import expo.modules.ui.IntrinsicSizeType;
import expo.modules.ui.MenuAnchorParams;
import expo.modules.ui.MenuAnchorType;
import expo.modules.ui.SemanticRoleType;
import expo.modules.ui.SizeParams;
import expo.modules.ui.ToggleableParams;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeModifierFactory implements ModifierFactory {
    /**
     * Shared instances, one for each kindIndex from 0 to 10. The number passed here selects the
     * branch in create, so it must match the case that builds the modifier the field's name
     * promises.
     */
    public static final SizeModifierFactory composeWidthFactory = new SizeModifierFactory(8);
    public static final SizeModifierFactory defaultMinSizeFactory = new SizeModifierFactory(10);
    public static final SizeModifierFactory fillMaxHeightFactory = new SizeModifierFactory(7);
    public static final SizeModifierFactory fillMaxSizeFactory = new SizeModifierFactory(5);
    public static final SizeModifierFactory fillMaxWidthFactory = new SizeModifierFactory(6);
    public static final SizeModifierFactory heightFactory = new SizeModifierFactory(9);
    public static final SizeModifierFactory horizontalScrollFactory = new SizeModifierFactory(4);
    public static final SizeModifierFactory menuAnchorFactory = new SizeModifierFactory(1);
    public static final SizeModifierFactory sizeFactory = new SizeModifierFactory(2);
    public static final SizeModifierFactory toggleableFactory = new SizeModifierFactory(0);
    public static final SizeModifierFactory verticalScrollFactory = new SizeModifierFactory(3);
    /**
     * Values 0 to 9 select their own case. 10 and any other value fall to the default branch,
     * which builds the default minimum size modifier.
     */
    public final int kindIndex;

    public SizeModifierFactory(int i) {
        this.kindIndex = i;
    }

    @Override
    public final Object create(Object params, Object scope, Object context, Object content, Object composer, Object changed) {
        int kind = this.kindIndex;
        // Branches that chain modifiers start from this empty one, so the result holds only what
        // that branch adds.
        UiModifier modifier = EmptyModifier.INSTANCE;
        // Stays null when the params name no role, so the toggleable element then carries none.
        SemanticsRole role = null;
        // Stays null on the paths that end in noBranchMatched or Errors.fail. Those paths return
        // it only if the call before them returns.
        Object result = null;
        switch (kind) {
            // Toggleable branch. It converts the params, maps the optional role, remembers a
            // change callback that wraps content and returns a ToggleableElement instead of
            // chaining onto the empty modifier.
            case 0:
                {
                    Function2 function = (Function2) content;
                    int changedFlags = ((Number) changed).intValue();
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1209006148);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    // Builds the TypeKey from the class, its descriptor and its provider. If any
                    // throwable occurs while building it, the key becomes null and the cache
                    // lookup falls back to a key built from the class alone. Every converting
                    // branch below repeats this pattern with its own class.
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(ToggleableParams.class, false, ToggleableParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.TOGGLEABLE);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    // RecordConverter fills a ToggleableParams from the map by using the converter
                    // cached for the chosen key.
                    ToggleableParams toggleableParams = (ToggleableParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(ToggleableParams.class)) : key));
                    SemanticRoleType roleType = toggleableParams.getRole();
                    int roleIndex;
                    if (roleType == null) {
                        roleIndex = -1;
                    } else {
                        // The role ordinal goes through a switch table. Table value 1 gives
                        // SemanticsRole(1), 2 gives SemanticsRole(3), 3 gives SemanticsRole(2) and
                        // 4 gives SemanticsRole(4).
                        roleIndex = RoleSwitchMap.$SwitchMap$expo$modules$ui$SemanticRoleType[roleType.ordinal()];
                    }
                    if (roleIndex != -1) {
                        if (roleIndex != 1) {
                            if (roleIndex != 2) {
                                if (roleIndex != 3) {
                                    if (roleIndex != 4) {
                                        // Any table value outside 1 to 4 ends here before the
                                        // outer group is closed.
                                        WhenErrors.noBranchMatched();
                                        return result;
                                    }
                                    role = new SemanticsRole(4);
                                } else {
                                    role = new SemanticsRole(2);
                                }
                            } else {
                                role = new SemanticsRole(3);
                            }
                        } else {
                            role = new SemanticsRole(1);
                        }
                    }
                    // The current toggle value is read from params on every composition, not
                    // remembered.
                    boolean value = toggleableParams.getValue();
                    composerImpl.startGroup(5004770);
                    // Decides whether the remembered callback must be rebuilt because content
                    // changed. With changedFlags 0, (0 ^ 0xc00) = 3072 is above 2048, so the
                    // composer is asked. With 0x800, the first test gives 1024 but (0x800 & 0xc00)
                    // equals 2048, so the callback counts as changed. With 0x400 or 0xc00, both
                    // tests fail and the stored callback is reused without asking.
                    boolean invalid = ((changedFlags & 0x1c00) ^ 0xc00) > 2048 && composerImpl.changed(function)
                            || (changedFlags & 0xc00) == 2048;
                    Object remembered = composerImpl.rememberedValue();
                    // Also builds the callback on the first composition, when the slot still holds
                    // the EMPTY sentinel.
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        remembered = new ModifierLambda(1, function);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    // Closes the inner group opened around the remembered callback. The outer
                    // group closes after the element is built.
                    composerImpl.endGroup(false);
                    // Only value, role and onValueChange come from the inputs. The two nulls and
                    // two true flags are fixed for every toggle.
                    result = new ToggleableElement(value, null, null, true, true, role, onValueChange);
                    composerImpl.endGroup(false);
                    return result;
                }
            // Menu anchor branch. It works only inside a scope that is an ExposedDropdownScope
            // with a non-null anchorState. A null scope, another scope type or a missing state
            // falls through to Errors.fail.
            case 1:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1903653155);
                    if (scope != null) {
                        ExposedDropdownScope dropdownScope;
                        if (scope instanceof ExposedDropdownScope) {
                            dropdownScope = (ExposedDropdownScope) scope;
                        } else {
                            dropdownScope = null;
                        }
                        DropdownAnchorState anchorState;
                        if (dropdownScope != null) {
                            anchorState = dropdownScope.anchorState;
                        } else {
                            anchorState = null;
                        }
                        if (anchorState != null) {
                            TypeConverterCache cache = TypeConverterCache.INSTANCE;
                            Object keyResult;
                            try {
                                TypeDescriptor type = Types.typeOf(ClassReference.of(MenuAnchorParams.class, false, null));
                                keyResult = new TypeKey(type, ParamsProvider.MENU_ANCHOR);
                            } catch (Throwable e) {
                                keyResult = new FailureResult(e);
                            }
                            TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                            MenuAnchorParams menuAnchorParams = (MenuAnchorParams) RecordConverter.fromMap((Map) params,
                                    (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(MenuAnchorParams.class)) : key));
                            // Only PRIMARY_NOT_EDITABLE builds a modifier. Any other anchor type
                            // reaches noBranchMatched.
                            MenuAnchorType type = menuAnchorParams.getType();
                            switch (type) {
                                case PRIMARY_NOT_EDITABLE:
                                    {
                                        boolean enabled = menuAnchorParams.getEnabled();
                                        // Whether enabled or not, the anchor part reports layout
                                        // position to anchorState.positionCallback and adds a
                                        // MenuAnchorElement bound to anchorHolder.
                                        UiModifier positioned = PositionModifiers.onPositioned(modifier, anchorState.positionCallback);
                                        StateHolder anchorHolder = anchorState.anchorHolder;
                                        StateLambda anchorLambda = new StateLambda(anchorHolder, 6);
                                        UiModifier anchorModifier = positioned.then(new MenuAnchorElement(anchorLambda));
                                        // When enabled, the empty base gains pointer input, an
                                        // event handler and semantics, all sharing one
                                        // ExpandToggle built from the current expanded state and
                                        // onExpandedChange. When disabled, the base stays empty
                                        // and only the anchor part has effect.
                                        if (enabled) {
                                            boolean expanded = anchorState.expanded;
                                            Function1 onExpandedChange = anchorState.onExpandedChange;
                                            ExpandToggle toggle = new ExpandToggle(anchorHolder, onExpandedChange, expanded);
                                            StateHolder focusHolder = anchorState.focusHolder;
                                            String expandedLabel = anchorState.expandedLabel;
                                            String collapsedLabel = anchorState.collapsedLabel;
                                            String toggleLabel = anchorState.toggleLabel;
                                            AnchorSemantics semantics = anchorState.semantics;
                                            // Applied inside out: pointer input first, then the
                                            // event handler that also gets focusHolder, then
                                            // semantics that carry the expanded and collapsed
                                            // labels, the toggle label and the toggle.
                                            modifier = SemanticsModifiers.semantics(
                                                    EventModifiers.withEventHandler(
                                                            PointerModifiers.pointerInput(modifier, toggle, new ToggleLambda(1, toggle)),
                                                            new AnchorEventHandler(toggle, expanded, focusHolder)),
                                                    false,
                                                    new ToggleSemantics(expanded, expandedLabel, collapsedLabel, toggleLabel, toggle, semantics));
                                        }
                                        // The anchor modifiers come first in the chain, followed
                                        // by the interaction modifiers.
                                        result = anchorModifier.then(modifier);
                                        composerImpl.endGroup(false);
                                        return result;
                                    }
                                default:
                                    WhenErrors.noBranchMatched();
                                    return result;
                            }
                        }
                    }
                    Errors.fail("menuAnchor modifier can only be used inside ExposedDropdownMenuBox");
                    return result;
                }
            // Fixed size branch. Width and height both come from SizeParams and are applied in one
            // size call.
            case 2:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(233700262);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(SizeParams.class, false, SizeParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, SharedProviders.SIZE_PARAMS);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    SizeParams sizeParams = (SizeParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(SizeParams.class)) : key));
                    UiModifier sized = androidx.compose.foundation.layout.SizeKt.size(modifier, sizeParams.getWidth(), sizeParams.getHeight());
                    composerImpl.endGroup(false);
                    return sized;
                }
            // Kinds 3 and 4 differ only in group key and in the boolean passed to scroll: true
            // here, false in kind 4. Neither reads params.
            case 3:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(-1696667134);
                    // rememberScrollState is called inside this branch's group, so the scroll
                    // position persists across recompositions of this modifier.
                    UiModifier scrolled = ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScrollState(composerImpl), true);
                    composerImpl.endGroup(false);
                    return scrolled;
                }
            case 4:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(700665132);
                    UiModifier scrolled = ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScrollState(composerImpl), false);
                    composerImpl.endGroup(false);
                    return scrolled;
                }
            // Fill branches 5 to 7 each take only a fraction from their params record and pass it
            // to fillMaxSize, fillMaxWidth or fillMaxHeight.
            case 5:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(928347269);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(FillMaxSizeParams.class, false, FillMaxSizeParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.FILL_MAX_SIZE);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    UiModifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier,
                            ((FillMaxSizeParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(FillMaxSizeParams.class)) : key))).getFraction());
                    composerImpl.endGroup(false);
                    return filled;
                }
            case 6:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1622994276);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(FillMaxWidthParams.class, false, FillMaxWidthParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.FILL_MAX_WIDTH);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    UiModifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            ((FillMaxWidthParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(FillMaxWidthParams.class)) : key))).getFraction());
                    composerImpl.endGroup(false);
                    return filled;
                }
            case 7:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(-1977326013);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(FillMaxHeightParams.class, false, FillMaxHeightParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.FILL_MAX_HEIGHT);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    UiModifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier,
                            ((FillMaxHeightParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(FillMaxHeightParams.class)) : key))).getFraction());
                    composerImpl.endGroup(false);
                    return filled;
                }
            // Width branch. The width is an Either that holds an Integer on side 0 or an
            // IntrinsicSizeType on side 1.
            case 8:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(-1282679006);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(ComposeWidthParams.class, false, ComposeWidthParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.COMPOSE_WIDTH);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    Either<Integer, IntrinsicSizeType> width = ((ComposeWidthParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(ComposeWidthParams.class)) : key))).getWidth();
                    UiModifier sized;
                    if (width != null) {
                        KotlinClasses.factory.kotlinClass(IntrinsicSizeType.class);
                        // Side 1 applies an intrinsic width converted with toComposeIntrinsicSize.
                        // Otherwise the Integer on side 0 is used as a fixed width.
                        if (width.isSide(1)) {
                            sized = IntrinsicModifiers.width(modifier, ((IntrinsicSizeType) width.get(1)).toComposeIntrinsicSize());
                        } else {
                            sized = androidx.compose.foundation.layout.SizeKt.width(modifier,
                                    width != null ? ((Number) width.get(0)).intValue() : 0);
                        }
                    } else {
                        // A missing width gives width(modifier, 0) instead of leaving the width
                        // unset.
                        sized = androidx.compose.foundation.layout.SizeKt.width(modifier,
                                width != null ? ((Number) width.get(0)).intValue() : 0);
                    }
                    composerImpl.endGroup(false);
                    return sized;
                }
            // Height branch. It applies the single height value from HeightParams.
            case 9:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(-588031999);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(HeightParams.class, false, HeightParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.HEIGHT);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    UiModifier sized = androidx.compose.foundation.layout.SizeKt.height(modifier,
                            ((HeightParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(HeightParams.class)) : key))).getHeight());
                    composerImpl.endGroup(false);
                    return sized;
                }
            // Default minimum size branch, used for kindIndex 10 and any value the cases above do
            // not match.
            default:
                {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(106615008);
                    TypeConverterCache cache = TypeConverterCache.INSTANCE;
                    Object keyResult;
                    try {
                        TypeDescriptor type = Types.typeOf(ClassReference.of(DefaultMinSizeParams.class, false, DefaultMinSizeParamsDescriptor.INSTANCE));
                        keyResult = new TypeKey(type, ParamsProvider.DEFAULT_MIN_SIZE);
                    } catch (Throwable e) {
                        keyResult = new FailureResult(e);
                    }
                    TypeKey key = (TypeKey) (keyResult instanceof FailureResult ? null : keyResult);
                    DefaultMinSizeParams defaultMinSizeParams = (DefaultMinSizeParams) RecordConverter.fromMap((Map) params,
                            (TypeConverter) cache.get(key == null ? TypeKeys.forClass(KotlinClasses.of(DefaultMinSizeParams.class)) : key));
                    Float minWidth = defaultMinSizeParams.getMinWidth();
                    // A missing bound becomes NaN, the float that Compose uses for an unspecified
                    // Dp, so that side gets no default minimum. For example, minWidth 48 with no
                    // minHeight calls defaultMinSize(modifier, 48, NaN).
                    float width = minWidth != null ? minWidth.floatValue() : Float.NaN;
                    Float minHeight = defaultMinSizeParams.getMinHeight();
                    UiModifier sized = androidx.compose.foundation.layout.SizeKt.defaultMinSize(modifier, width,
                            minHeight != null ? minHeight.floatValue() : Float.NaN);
                    composerImpl.endGroup(false);
                    return sized;
                }
        }
    }
}
