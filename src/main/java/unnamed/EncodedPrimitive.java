/*
 * Base for DER-encodable values, whose equality comes from contentEquals while subclasses supply
 * encoding, lengths and hashing.
 */
package unnamed;

import java.io.IOException;

/**
 * A DER-encodable primitive value.
 */
public abstract class EncodedPrimitive {
    public abstract boolean contentEquals(EncodedPrimitive other);

    public abstract void encode(EncodingOutput output, boolean explicit) throws IOException;

    public abstract boolean isConstructed();

    public abstract int getEncodedLength(boolean explicit);

    @Override
    public boolean equals(Object obj) {
        // Identity answers at once; any other EncodedPrimitive is compared by content, so hashCode
        // has to agree with contentEquals.
        return this == obj || obj instanceof EncodedPrimitive && contentEquals((EncodedPrimitive) obj);
    }

    @Override
    public abstract int hashCode();
}
