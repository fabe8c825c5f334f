package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * One level of a MapBuilder's hash trie. Its buffer holds key, value pairs first (dataSize
 * slots), then its child nodes; bit s of nodeMap says that keys whose hash has s in this level's
 * five bits live in a child. Below MAX_SHIFT a node keeps all keys that reach it.
 */
public final class TrieNode
{
    static final int MAX_SHIFT = 30;

    public Object[] buffer = new Object[0];
    public int dataSize;
    public int nodeMap;

    static int hash(Object key)
    {
        return key != null ? key.hashCode() : 0;
    }

    static int slot(int hash, int shift)
    {
        return shift > MAX_SHIFT ? -1 : hash >>> shift & 31;
    }

    /** Index in buffer of the child for the slot, or -1. */
    int childIndex(int slot)
    {
        if (slot < 0 || (nodeMap >>> slot & 1) == 0)
        {
            return -1;
        }
        return dataSize + Integer.bitCount(nodeMap & ((1 << slot) - 1));
    }

    /** Index in buffer of the key, or -1 when it is not among this node's own pairs. */
    int keyIndex(Object key)
    {
        for (int i = 0; i < dataSize; i += 2)
        {
            if (Objects.equals(buffer[i], key))
            {
                return i;
            }
        }
        return -1;
    }

    /** The node that holds the key when it is in the map. */
    TrieNode find(int hash, Object key, int shift)
    {
        int child = childIndex(slot(hash, shift));
        return child < 0 ? this : ((TrieNode) buffer[child]).find(hash, key, shift + 5);
    }

    /** Sets the key's value; true when the key was new. */
    boolean put(int hash, Object key, Object value, int shift)
    {
        int slot = slot(hash, shift);
        int child = childIndex(slot);
        if (child >= 0)
        {
            return ((TrieNode) buffer[child]).put(hash, key, value, shift + 5);
        }
        int index = keyIndex(key);
        if (index >= 0)
        {
            buffer[index + 1] = value;
            return false;
        }
        List<Object> items = new ArrayList<>(Arrays.asList(buffer));
        for (int i = 0; slot >= 0 && i < dataSize; i += 2)
        {
            if (slot(hash(buffer[i]), shift) == slot)
            {
                // Two keys share this level's slot: both move down into a new child.
                TrieNode node = new TrieNode();
                node.put(hash(buffer[i]), buffer[i], buffer[i + 1], shift + 5);
                node.put(hash, key, value, shift + 5);
                items.remove(i);
                items.remove(i);
                dataSize -= 2;
                nodeMap |= 1 << slot;
                items.add(childIndex(slot), node);
                buffer = items.toArray();
                return true;
            }
        }
        items.add(dataSize, value);
        items.add(dataSize, key);
        dataSize += 2;
        buffer = items.toArray();
        return true;
    }
}
