package unnamed;

import java.util.Set;

/**
 * Options read by their keys.
 */
public interface ParameterSet {
    Set<OptionKey> listOptions();

    Object retrieveOption(OptionKey key);
}
