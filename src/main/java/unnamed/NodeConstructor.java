package unnamed;

/**
 * Makes the node that a node group emits.
 */
public interface NodeConstructor {
    UiNodes create();
}
