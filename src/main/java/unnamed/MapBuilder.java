package unnamed;

/**
 * A hash map being built: a trie of TrieNodes. Every put counts as a modification.
 */
public final class MapBuilder
{
    public final TrieNode root = new TrieNode();
    public int modCount;
    public int size;

    public boolean containsKey(Object key)
    {
        int hash = TrieNode.hash(key);
        return root.find(hash, key, 0).keyIndex(key) >= 0;
    }

    public Object get(Object key)
    {
        TrieNode node = root.find(TrieNode.hash(key), key, 0);
        int index = node.keyIndex(key);
        return index >= 0 ? node.buffer[index + 1] : null;
    }

    /** Sets the key's value and returns the one it had (null when it was new). */
    public Object put(Object key, Object value)
    {
        Object previous = get(key);
        if (root.put(TrieNode.hash(key), key, value, 0))
        {
            size++;
        }
        modCount++;
        return previous;
    }
}
