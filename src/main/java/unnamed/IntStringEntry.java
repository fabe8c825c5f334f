package unnamed;

/** Field 1 (int) and field 2 (String) read by ParcelCreator type 0. */
public final class IntStringEntry {
    public final int number;
    public final String text;

    public IntStringEntry(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
