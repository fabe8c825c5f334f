/*
 * Adds no members of its own; it hands the ModuleContext to ModuleBase and declares
 * ModuleContract.
 */
package unnamed;

public final class ModuleWrapper extends ModuleBase implements ModuleContract {
    public ModuleWrapper(ModuleContext moduleContext) {
        super(moduleContext);
    }
}
