/*
 * Loading this class runs NativeLibraries.ensureLoaded once, before any instance exists.
 */
package unnamed;

public final class NativeLoader
    implements Initializable
{

    static
    {
        NativeLibraries.ensureLoaded();
    }

    public NativeLoader()
    {
    }
}
