package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The composer: a tree of groups, each with its key, its remembered slots and its child groups, read
 * back in order on each pass; a stack of open groups that must balance; the composition locals; the
 * skipping state; and the tree of emitted nodes under {@link #root}.
 */
public final class UiComposerImpl implements UiComposer, ComposerApi, ComposerState, SlotComposer {
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    private static final class Group {
        final int key;
        final boolean isNode;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        UiNodes node;
        RestartScope scope;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    /** An open group with its read positions; owner is the frame whose node takes the nodes emitted inside. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final Frame owner;
        final Frame outer;
        int slot;
        int child;
        int nodeIndex;

        Frame(Group group, boolean inserting, Frame outer) {
            this.group = group;
            this.inserting = inserting;
            this.outer = outer;
            this.owner = group.isNode ? this : outer;
        }
    }

    public final UiNodes root = new UiNodes("root");
    private final Group rootGroup = new Group(0, true);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final LocalValues locals;
    private boolean composed;
    /** True while the open group is new, so its slots and nodes are being made rather than read back. */
    public boolean inserting;
    /** A hash of the keys of the open groups. */
    public long compoundKey;
    /** The scope of the restart group that ended last. */
    RestartScope lastRestartScope;

    public UiComposerImpl() {
        this(LocalValues.EMPTY);
    }

    public UiComposerImpl(LocalValues locals) {
        this.locals = locals;
        rootGroup.node = root;
    }

    /**
     * Runs one pass of content: the first pass inserts everything, later ones read back what the
     * earlier passes left and drop what this one no longer reaches.
     */
    public void compose(Function1<? super UiComposerImpl, ?> content) {
        if (!frames.isEmpty()) {
            throw new IllegalStateException("Already composing");
        }
        Frame frame = new Frame(rootGroup, !composed, null);
        frames.push(frame);
        inserting = frame.inserting;
        compoundKey = 0;
        try {
            content.invoke(this);
            if (frames.size() != 1) {
                throw new IllegalStateException((frames.size() - 1) + " group(s) left open");
            }
            close(frame);
            composed = true;
        } finally {
            frames.clear();
            inserting = false;
        }
    }

    public void startGroup(int key) {
        push(key, false);
    }

    @Override
    public void startReplaceGroup(int key) {
        push(key, false);
    }

    /** Opens a node group; createNode or useNode gives it its node. */
    public void startNode() {
        push(NODE_KEY, true);
    }

    public void createNode(NodeConstructor factory) {
        Frame frame = frames.peek();
        UiNodes node = factory.create();
        frame.group.node = node;
        Frame parent = frame.outer;
        parent.group.node.children.add(parent.nodeIndex++, node);
    }

    public void useNode() {
        frames.peek().outer.nodeIndex++;
    }

    /** Closes the open group; isNode must say whether it is a node group. */
    public void end(boolean isNode) {
        Frame frame = frames.peek();
        if (frames.size() < 2 || frame.group.isNode != isNode) {
            throw new IllegalStateException("end(" + isNode + ") does not match the open group");
        }
        close(frame);
        frames.pop();
        compoundKey = Long.rotateRight(compoundKey ^ frame.group.key, 3);
        inserting = frames.peek().inserting;
    }

    @Override
    public void startRestartGroup(int key) {
        push(key, false);
    }

    /** Closes the restart group; its scope stays the same across passes. */
    @Override
    public RestartScope endRestartGroup() {
        Group group = frames.peek().group;
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        end(false);
        lastRestartScope = group.scope;
        return group.scope;
    }

    /** Opens the group in which a function resolves its default arguments. */
    @Override
    public void startDefaults() {
        push(DEFAULTS_KEY, false);
    }

    @Override
    public void endDefaults() {
        end(false);
    }

    /** The locals are fixed for the composer's life, so defaults resolved once stay valid. */
    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    /** Keeps the rest of the open group as the last pass left it. */
    @Override
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        List<Group> children = frame.group.children;
        frame.owner.nodeIndex += topNodes(children.subList(frame.child, children.size())).size();
        frame.child = children.size();
        frame.slot = frame.group.slots.size();
    }

    public boolean isSkipping() {
        return !inserting;
    }

    @Override
    public boolean getSkipping() {
        return isSkipping();
    }

    /** flags bit 0 marks a restarted call, which matters only to paused compositions; none pause here. */
    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !isSkipping();
    }

    /** The next slot of the open group, or EMPTY when nothing is remembered there yet. */
    @Override
    public Object rememberedValue() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(ComposerDefaults.EMPTY);
        frame.slot++;
        return ComposerDefaults.EMPTY;
    }

    /** Stores value in the slot that rememberedValue last read. */
    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        frame.group.slots.set(frame.slot - 1, value);
    }

    /** Whether value differs (equals) from the one in the next slot; the slot then holds value. */
    @Override
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerDefaults.EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** As changed, by identity. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changedInt(int value) {
        return changed(value);
    }

    /** The value provided for local, else its default when it is a UiLocals.Local. */
    @Override
    public Object consume(Object local) {
        if (locals.values.containsKey(local)) {
            return locals.get(local);
        }
        return local instanceof UiLocals.Local ? ((UiLocals.Local) local).defaultValue : null;
    }

    public LocalValues currentLocals() {
        return locals;
    }

    /** The node of the innermost open node group (the root outside any). */
    UiNodes currentNode() {
        return frames.peek().owner.group.node;
    }

    /** Emits one node named name holding args, in a group of its own. */
    public void emit(String name, Object... args) {
        startGroup(name.hashCode());
        startNode();
        if (inserting) {
            createNode(() -> new UiNodes(name));
        } else {
            useNode();
        }
        currentNode().setArgs(args);
        end(true);
        end(false);
    }

    private void push(int key, boolean isNode) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        Group group = parent.child < children.size() ? children.get(parent.child) : null;
        boolean newGroup = group == null || group.key != key || group.isNode != isNode;
        if (newGroup) {
            Group fresh = new Group(key, isNode);
            if (group == null) {
                children.add(fresh);
            } else {
                drop(Collections.singletonList(group), parent.owner);
                children.set(parent.child, fresh);
            }
            group = fresh;
        }
        parent.child++;
        Frame frame = new Frame(group, parent.inserting || newGroup, parent.owner);
        frames.push(frame);
        inserting = frame.inserting;
        compoundKey = Long.rotateLeft(compoundKey, 3) ^ key;
    }

    /** Drops the groups, slots and nodes that this pass did not reach. */
    private void close(Frame frame) {
        List<Group> children = frame.group.children;
        List<Group> rest = children.subList(frame.child, children.size());
        drop(rest, frame.owner);
        rest.clear();
        List<Object> slots = frame.group.slots;
        slots.subList(frame.slot, slots.size()).clear();
    }

    private static void drop(List<Group> groups, Frame owner) {
        Set<UiNodes> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(topNodes(groups));
        owner.group.node.children.removeIf(gone::contains);
    }

    private static List<UiNodes> topNodes(List<Group> groups) {
        List<UiNodes> nodes = new ArrayList<>();
        for (Group group : groups) {
            if (group.isNode) {
                if (group.node != null) {
                    nodes.add(group.node);
                }
            } else {
                nodes.addAll(topNodes(group.children));
            }
        }
        return nodes;
    }
}
