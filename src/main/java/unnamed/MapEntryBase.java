package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry's key, with entry equality; subclasses hold the value. flags is kept as given.
 */
public abstract class MapEntryBase implements Map.Entry
{
    public final Object key;
    public final int flags;

    protected MapEntryBase(Object key, int flags, Object value)
    {
        this.key = key;
        this.flags = flags;
    }

    @Override
    public Object getKey()
    {
        return key;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey())
                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(key) ^ Objects.hashCode(getValue());
    }
}
