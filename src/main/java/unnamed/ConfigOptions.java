/*
 * Annotation giving a required numeric tag and a number encoding that is NumberEncoding.DEFAULT
 * unless set.
 */
package unnamed;

public @interface ConfigOptions {
    NumberEncoding encoding() default NumberEncoding.DEFAULT;
    
    int tag();
}
