package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the property a PropertyBinding binds to.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyReference {
    String value();
}
