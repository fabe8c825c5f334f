/*
 * Mutable map entry handed out while iterating a trie-backed MapBuilder; setValue writes through
 * to the builder and keeps the owning iterator in step.
 */
package unnamed;

public final class MapEntryState extends MapEntryBase implements MutableEntry {
    public final EntryIteratorHolder owner;
    public Object value;

    public MapEntryState(EntryIteratorHolder owner, Object key, Object value) {
        super(key, 0, value);
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object previous = this.value;
        this.value = newValue;
        MapBuilderIterator iterator = this.owner.iterator;
        MapBuilder builder = iterator.builder;
        Object entryKey = this.key;
        if (!builder.containsKey(entryKey)) {
            return previous;
        }
        if (iterator.hasNext) {
            // Remembers the key the iterator stands on so its path can be rebuilt from the new
            // root after put; a null key hashes to 0.
            TrieNodeCursor node = iterator.path[iterator.pathIndex];
            Object currentKey = node.buffer[node.index];
            builder.put(entryKey, newValue);
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
        } else {
            builder.put(entryKey, newValue);
        }
        // Adopts the builder's modCount so the iterator does not treat this write as a concurrent
        // change.
        iterator.expectedModCount = builder.modCount;
        return previous;
    }
}
