/*
 * A runtime-retained annotation carrying one PropertyReference that can be read through
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyBinding {
    PropertyReference value();
}
