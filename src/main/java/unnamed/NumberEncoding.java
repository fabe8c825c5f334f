/*
 * An enum whose only constant, DEFAULT, is the single encoding choice.
 */
package unnamed;

public enum NumberEncoding {
    DEFAULT
}
