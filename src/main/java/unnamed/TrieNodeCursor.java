package unnamed;

/**
 * A position in one node's buffer: below dataSize it is a key, above it a child node.
 */
public final class TrieNodeCursor
{
    public final Object[] buffer;
    public final int dataSize;
    public int index;

    public TrieNodeCursor(TrieNode node, int index)
    {
        this.buffer = node.buffer;
        this.dataSize = node.dataSize;
        this.index = index;
    }
}
