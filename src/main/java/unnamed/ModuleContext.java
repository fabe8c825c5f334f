package unnamed;

/**
 * What a module is given when it is made.
 */
public class ModuleContext {
}
