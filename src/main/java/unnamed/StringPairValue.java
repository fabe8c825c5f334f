package unnamed;

/** Fields 1 and 2 (Strings) read by ParcelCreator type 2. */
public final class StringPairValue {
    public final String firstValue;
    public final String secondValue;

    public StringPairValue(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
