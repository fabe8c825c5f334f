package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the keys of a MapBuilder: each node's own keys, then its children. path[pathIndex] stands
 * at the next key while hasNext; a change to the builder by anyone else ends the walk with a
 * ConcurrentModificationException.
 */
public final class MapBuilderIterator implements Iterator
{
    public final MapBuilder builder;
    public final TrieNodeCursor[] path = new TrieNodeCursor[TrieNode.MAX_SHIFT / 5 + 2];
    public int pathIndex;
    public boolean hasNext;
    public int expectedModCount;

    public MapBuilderIterator(MapBuilder builder)
    {
        this.builder = builder;
        this.expectedModCount = builder.modCount;
        path[0] = new TrieNodeCursor(builder.root, 0);
        seek();
    }

    /** Moves from the current position to the next key, if any. */
    private void seek()
    {
        while (pathIndex >= 0)
        {
            TrieNodeCursor cursor = path[pathIndex];
            if (cursor.index < cursor.dataSize)
            {
                hasNext = true;
                return;
            }
            if (cursor.index < cursor.buffer.length)
            {
                path[++pathIndex] = new TrieNodeCursor((TrieNode) cursor.buffer[cursor.index++], 0);
            } else
            {
                pathIndex--;
            }
        }
        pathIndex = 0;
        hasNext = false;
    }

    /** Sets the path again from node down to the key, which is in the map. */
    public void resetPath(int hash, TrieNode node, Object key, int shift)
    {
        int level = shift / 5;
        int child = node.childIndex(TrieNode.slot(hash, shift));
        if (child < 0)
        {
            path[level] = new TrieNodeCursor(node, node.keyIndex(key));
            pathIndex = level;
            return;
        }
        path[level] = new TrieNodeCursor(node, child + 1);
        resetPath(hash, (TrieNode) node.buffer[child], key, shift + 5);
    }

    @Override
    public boolean hasNext()
    {
        return hasNext;
    }

    @Override
    public Object next()
    {
        if (builder.modCount != expectedModCount)
        {
            throw new ConcurrentModificationException();
        }
        if (!hasNext)
        {
            throw new NoSuchElementException();
        }
        TrieNodeCursor cursor = path[pathIndex];
        Object key = cursor.buffer[cursor.index];
        cursor.index += 2;
        seek();
        return key;
    }
}
