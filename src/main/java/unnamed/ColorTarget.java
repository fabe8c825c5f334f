package unnamed;

/** What a colour is measured for; the caller hands it in, and the measure does not read it. */
public interface ColorTarget {
}
