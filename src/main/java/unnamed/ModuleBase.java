/*
 * Base class that keeps the ModuleContext each module is constructed with.
 */
package unnamed;

public abstract class ModuleBase {
    public final ModuleContext context;

    public ModuleBase(ModuleContext context) {
        this.context = context;
    }
}
