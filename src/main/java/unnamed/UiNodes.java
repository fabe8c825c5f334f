package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A node of the emitted tree: its name, the arguments it was emitted with, what the node setters
 * gave it, and its child nodes in order.
 */
public final class UiNodes {
    public static final NodeSetters companion = new NodeSetters();

    public final String name;
    public List<Object> args = new ArrayList<>();
    public final List<UiNodes> children = new ArrayList<>();
    public LayoutPolicy policy;
    public LocalValues locals;
    public int keyHash;
    public UiModifier modifier;
    public boolean initialized;

    public UiNodes(String name) {
        this.name = name;
    }

    void setArgs(Object[] args) {
        this.args = Arrays.asList(args);
    }

    @Override
    public String toString() {
        return name + args + (children.isEmpty() ? "" : children.toString());
    }
}
