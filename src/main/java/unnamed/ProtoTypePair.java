/*
 * Immutable holder pairing one ProtoEntry with one TypeEntry; neither is null-checked.
 */
package unnamed;

public final class ProtoTypePair
{

    public final ProtoEntry proto;
    public final TypeEntry type;

    public ProtoTypePair(ProtoEntry protoEntry, TypeEntry typeEntry)
    {
        proto = protoEntry;
        type = typeEntry;
    }
}
