/*
 * Runtime instance of the ProtobufAnnotation type carrying a field tag, with the int encoding
 * fixed to ProtoIntEncoding.DEFAULT and its own equals, hashCode and toString.
 */
package unnamed;

public final class ProtobufTag implements ProtobufAnnotation {
    public final int tag;
    
    public ProtobufTag(int tag) {
        this.tag = tag;
    }
    
    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        
        // Compares with any ProtobufAnnotation, so it equals another one only if the tags match
        // and the other's encoding is DEFAULT.
        if (!(obj instanceof ProtobufAnnotation)) return false;
        
        ProtobufAnnotation other = (ProtobufAnnotation) obj;
        
        return tag == other.tag() && ProtoIntEncoding.DEFAULT.equals(other.intEncoding());
    }
    
    @Override
    public final int hashCode() {
        // Adds two parts, each a member's hash XOR a fixed constant; since the encoding part never
        // changes, only the tag varies the result.
        return (tag ^ 0xde0d66) + (ProtoIntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }
    
    @Override
    public final ProtoIntEncoding intEncoding() {
        return ProtoIntEncoding.DEFAULT;
    }
    
    @Override
    public final int tag() {
        return tag;
    }
    
    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + ", intEncoding=" + ProtoIntEncoding.DEFAULT + ")";
    }
}
