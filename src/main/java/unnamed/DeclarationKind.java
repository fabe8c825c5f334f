/*
 * Names the kind of a declaration, one of five fixed constants.
 */
package unnamed;

public enum DeclarationKind
{
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ANNOTATION_CLASS,
    COMPANION_OBJECT
}
