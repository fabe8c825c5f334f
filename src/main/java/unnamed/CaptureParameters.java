package unnamed;

import java.util.Set;

/**
 * The parameters of a capture request, read from its options.
 */
public final class CaptureParameters implements ParameterSet {
    public OptionsBundle options;

    @Override
    public Set<OptionKey> listOptions() {
        return options.listOptions();
    }

    @Override
    public Object retrieveOption(OptionKey key) {
        return options.retrieveOption(key);
    }
}
