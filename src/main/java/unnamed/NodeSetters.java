/*
 * Function objects for building and writing UiNodes. factory makes a node, four setters each write
 * one field, and initialize marks the node initialized. Their Function2 and Function1 shapes match
 * what NodeUpdaters.set and NodeUpdaters.init invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What a layout node is made with and how each of its settings is written.
 */
public final class NodeSetters {
    public static final NodeConstructor factory = () -> new UiNodes(null);
    /**
     * Each lambda returns Unit.INSTANCE because a Kotlin Function2 must return a value to its Java
     * caller.
     */
    public static final Function2<UiNodes, LayoutPolicy, Unit> setPolicy = (node, value) -> {
        node.policy = value;
        return Unit.INSTANCE;
    };
    public static final Function2<UiNodes, LocalValues, Unit> setLocals = (node, value) -> {
        node.locals = value;
        return Unit.INSTANCE;
    };
    public static final Function2<UiNodes, Integer, Unit> setKeyHash = (node, value) -> {
        node.keyHash = value;
        return Unit.INSTANCE;
    };
    public static final Function2<UiNodes, UiModifier, Unit> setModifier = (node, value) -> {
        node.modifier = value;
        return Unit.INSTANCE;
    };
    public static final Function1<UiNodes, Unit> initialize = node -> {
        node.initialized = true;
        return Unit.INSTANCE;
    };

    /**
     * The class only holds static fields; this constructor is package-private.
     */
    NodeSetters() {
    }
}
