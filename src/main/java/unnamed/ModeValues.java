package unnamed;

import java.util.function.IntPredicate;

/**
 * The values a ConfigMessage's mode may store: 0 to 4.
 */
public final class ModeValues
{
    public static final IntPredicate VALIDATOR = value -> value >= 0 && value <= 4;

    private ModeValues()
    {
    }
}
