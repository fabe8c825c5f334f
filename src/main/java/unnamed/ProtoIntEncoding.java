/*
 * One-constant enum; DEFAULT is ProtobufAnnotation's fallback intEncoding value.
 */
package unnamed;

public enum ProtoIntEncoding {
    DEFAULT
}
