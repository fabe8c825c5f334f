package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field annotation; ProtobufTag is an instance of it made in code.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufAnnotation {
    int tag();

    ProtoIntEncoding intEncoding() default ProtoIntEncoding.DEFAULT;
}
