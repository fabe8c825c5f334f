package unnamed;

/** Fields 1 and 2 (Strings) read by ParcelCreator type 1. */
public final class StringPairEntry {
    public final String first;
    public final String second;

    public StringPairEntry(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
