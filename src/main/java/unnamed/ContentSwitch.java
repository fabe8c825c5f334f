/*
 * Adapts one ContentSlot to a three-argument composable callback whose arguments are a layout
 * scope, the composer and an integer of change flags; the result is always Unit. caseIndex, fixed
 * at construction, decides how p1 is typed, whether and how the call can be skipped, and which
 * ScopeArgs the content receives. Most branches share one shape: fold a scope-changed bit into the
 * flags, skip to the group end when nothing changed and the composer is skipping, and otherwise
 * call content.render or content.renderWith. One branch also emits a layout node and renders the
 * content inside it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Renders one of several content variants, chosen by the case index
public final class ContentSwitch implements Function3 {
    /**
     * Selects the switch branch. Values 0–20 have their own cases, and any other value, 21
     * included, runs the default branch, which treats p1 as a HorizontalScope.
     */
    public final int caseIndex;
    /**
     * Every branch calls this slot, and it is the only content this object renders.
     */
    public final ContentSlot content;

    /**
     * Note the argument order: the slot comes first and the index second.
     */
    public ContentSwitch(ContentSlot composable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = composable;
    }

    /**
     * Each branch casts p1 to the scope type it expects, so a caseIndex paired with the wrong
     * scope fails with ClassCastException. p2 must be a UiComposerImpl in every branch that skips,
     * remembers or builds a node, and p3 must be a Number.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Sentinel that the composer returns from rememberedValue while a slot holds nothing yet;
        // it is compared by identity.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // Flag folded into the change flags when the scope has changed, lowered to 2 when it has
        // not. Only one branch runs per call, so this shared local is never reused.
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        ContentSlot content = this.content;
        switch (this.caseIndex) {
            // Branch 0 has no skip path: p3 is read only for its cast, and the content always
            // renders with all-default ScopeArgs.
            case 0: {
                AnimationScope scope = (AnimationScope) p1;
                UiComposer composer = (UiComposer) p2;
                ((Number) p3).intValue();
                // getClass() here only throws NullPointerException on a null scope; the scope
                // itself is not passed on.
                scope.getClass();
                content.render(new ScopeArgs(null, null, null, 15), composer, 64);
                break;
            }
            // Emits a node of its own and renders the content inside it, unless the call can be
            // skipped.
            case 1: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                // Skip rule for branches that ignore scope changes: skip only when bit 16 is set,
                // bit 1 is clear and the composer is skipping. For example, flags 16 may skip,
                // while 17 or 0 always render.
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    ModifierLambda block = new ModifierLambda(3);
                    UiModifier modifier = EmptyModifier.INSTANCE.chain(block);
                    LayoutPolicy policy = StackLayouts.policy(Alignments.START, false);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // Folds the 64-bit compound key to an int for the node's key hash setter.
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    LocalValues locals = composerImpl.currentLocals();
                    // The modifier is materialized against the composer before the node is opened.
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodes.companion.getClass();
                    NodeConstructor factory = NodeSetters.factory;
                    UiComposerImpl nodeComposer = (UiComposerImpl) composer;
                    // startNode and the closing end(true) bracket the node, and the content
                    // renders between them.
                    nodeComposer.startNode();
                    // A new node is created from the factory only while inserting; otherwise the
                    // existing node is reused.
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(factory);
                    } else {
                        nodeComposer.useNode();
                    }
                    // The setters write the policy, locals, key hash and modifier onto the current
                    // node, with init running between the key hash and the modifier.
                    NodeUpdaters.set(composer, policy, NodeSetters.setPolicy);
                    NodeUpdaters.set(composer, locals, NodeSetters.setLocals);
                    NodeUpdaters.set(composer, keyHash, NodeSetters.setKeyHash);
                    NodeUpdaters.init(composer, NodeSetters.initialize);
                    NodeUpdaters.set(composer, materialized, NodeSetters.setModifier);
                    // Rendered after every setter has run and before end(true), so the node is
                    // fully configured when the content runs.
                    content.render(new ScopeArgs(null, null, null, 15), composer, 64);
                    // end(true) closes the node opened by startNode, whereas the remember groups
                    // in other branches close with end(false).
                    nodeComposer.end(true);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Same shape as branches 14 and 15: a remembered callback, here a ConfigLambda, is
            // handed to renderWith together with all-default ScopeArgs.
            case 2: {
                StackScope scope = (StackScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    ScopeArgs args = new ScopeArgs(null, null, null, 15);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The remember lookup is wrapped in its own group, and the same key appears in
                    // every branch that remembers a callback.
                    composerImpl.startGroup(1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is created only when the slot is empty; later passes reuse the
                    // stored instance, so the content receives the same callback object each time.
                    if (remembered == empty) {
                        remembered = new ConfigLambda(9);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    // The remember group is closed before rendering, so the content's own groups
                    // are not nested inside it.
                    composerImpl.end(false);
                    // renderWith takes the remembered callback alongside the args. Every
                    // renderWith call passes 560, just as every render call passes 64.
                    content.renderWith(args, callback, composerImpl, 560);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Branches 3–7, 11, 19, 20 and the default share this shape and differ only in the
            // type p1 is cast to; each passes the scope as the first ScopeArgs value.
            case 3: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                // Bits 2 and 4 (mask 6) carry the scope's change state. If the caller left both
                // clear, the scope is compared with the composer's stored value, and bit 4 is set
                // when it changed or bit 2 when it did not.
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                // Skip only when bits 16 and 2 are set, bit 1 is clear and the composer is
                // skipping. For example, flags 16 with an unchanged scope becomes 18 and may skip,
                // whereas a changed scope gives 20, and 20 & 19 = 16, so it renders.
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    // In ScopeArgs, a final 14 goes with a supplied first value, 13 with a
                    // supplied second value, and 15 with none.
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Identical to branch 3, including the flag arithmetic.
            case 4: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Identical to branch 3.
            case 5: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Identical to branch 3.
            case 6: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Identical to branch 3.
            case 7: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Branches 8–10 repeat the branch 3 logic for a VerticalScope, which is passed as the
            // second ScopeArgs value with 13.
            case 8: {
                VerticalScope scope = (VerticalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(null, scope, null, 13), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Identical to branch 8.
            case 9: {
                VerticalScope scope = (VerticalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(null, scope, null, 13), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Identical to branch 8.
            case 10: {
                VerticalScope scope = (VerticalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(null, scope, null, 13), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // FlowScope variant of branch 3.
            case 11: {
                FlowScope scope = (FlowScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // ItemScope variant of branch 3, with its own argument type and a choice of
            // comparison.
            case 12: {
                ItemScope scope = (ItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // Bit 8 picks the comparison: when clear, changed is used, and when set,
                    // changedInstance is used. Either result feeds the same 4-or-2 flag.
                    if (!((flags & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope))) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    // ItemScopeArgs replaces ScopeArgs here and takes the scope as its only
                    // argument.
                    content.render(new ItemScopeArgs(scope), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Like branch 0 but skippable: the scope is only null-checked, so its changes never
            // affect skipping.
            case 13: {
                VerticalScope scope = (VerticalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(null, null, null, 15), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Same shape as branch 2, but the scope is typed as HorizontalScope and the callback
            // is a ScopeLambda(2).
            case 14: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    ScopeArgs args = new ScopeArgs(null, null, null, 15);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ScopeLambda(2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.end(false);
                    content.renderWith(args, callback, composerImpl, 560);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Same as branch 14, but it remembers a ScopeLambda(3) instead.
            case 15: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    ScopeArgs args = new ScopeArgs(null, null, null, 15);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ScopeLambda(3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.end(false);
                    content.renderWith(args, callback, composerImpl, 560);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Like branch 14 with a PropertyLambda(10) callback, but it first shows Decorations
            // from content.config. That call runs on every non-skipped pass, outside the remember
            // group.
            case 16: {
                VerticalScope scope = (VerticalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    // content.config is read afresh on each rendered pass rather than remembered.
                    Decorations.show(content.config.value(), composer, 0);
                    ScopeArgs args = new ScopeArgs(null, null, null, 15);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new PropertyLambda(10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.end(false);
                    content.renderWith(args, callback, composerImpl, 560);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Combines the scope-change check of branch 3 with the remembered callback of branch
            // 14, and passes the scope in ScopeArgs.
            case 17: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    ScopeArgs args = new ScopeArgs(scope, null, null, 14);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new PropertyLambda(16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composerImpl.end(false);
                    content.renderWith(args, callback, composerImpl, 560);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // StackScope variant of branch 13: scope changes are ignored, and the content renders
            // with all-default ScopeArgs.
            case 18: {
                StackScope scope = (StackScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(null, null, null, 15), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // ListItemScope variant of branch 3.
            case 19: {
                ListItemScope scope = (ListItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // PanelScope variant of branch 3.
            case 20: {
                PanelScope scope = (PanelScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Any caseIndex not listed above, including 21 and negative values, lands here, and
            // the body matches branch 3.
            default: {
                HorizontalScope scope = (HorizontalScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = ((Number) p3).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (!composerImpl.changed(scope)) {
                        changedBit = 2;
                    }
                    flags |= changedBit;
                }
                if ((flags & 19) != 18 || !((UiComposerImpl) composer).isSkipping()) {
                    content.render(new ScopeArgs(scope, null, null, 14), composer, 64);
                    break;
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch returns Unit, whether it rendered or skipped.
        return unit;
    }
}
