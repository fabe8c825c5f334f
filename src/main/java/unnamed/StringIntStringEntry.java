package unnamed;

/** Fields 1 and 2 (Strings) and 3 (int) read by ParcelCreator type 3. */
public final class StringIntStringEntry {
    public final String leading;
    public final int middle;
    public final String trailing;

    public StringIntStringEntry(String leading, int middle, String trailing) {
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
    }
}
