package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The snapshot ids pinned by open snapshots, so that the oldest state they may read is kept. Each
 * pin has a handle, its index in the table; a freed index is used again.
 */
public final class PinningTable
{
    private final List<Long> pins = new ArrayList<>();

    public int add(long id)
    {
        int index = pins.indexOf(null);
        if (index < 0)
        {
            pins.add(id);
            return pins.size() - 1;
        }
        pins.set(index, id);
        return index;
    }

    public void remove(int index)
    {
        pins.set(index, null);
    }

    /** The lowest pinned id, or defaultId when nothing is pinned. */
    public long lowestOrDefault(long defaultId)
    {
        long lowest = Long.MAX_VALUE;
        boolean any = false;
        for (Long pin : pins)
        {
            if (pin != null && pin <= lowest)
            {
                lowest = pin;
                any = true;
            }
        }
        return any ? lowest : defaultId;
    }
}
