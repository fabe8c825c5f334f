package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The scope of a restart group: block re-runs the group's function with a composer and its flags.
 */
public final class RestartScope {
    public Function2 block;
}
