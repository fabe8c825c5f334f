package unnamed;

import java.util.Iterator;

/**
 * Walks the entries of a MapBuilder; each entry's setValue writes through to the builder.
 */
public final class EntryIteratorHolder implements Iterator
{
    public final MapBuilderIterator iterator;

    public EntryIteratorHolder(MapBuilder builder)
    {
        this.iterator = new MapBuilderIterator(builder);
    }

    @Override
    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    @Override
    public Object next()
    {
        Object key = iterator.next();
        return new MapEntryState(this, key, iterator.builder.get(key));
    }
}
