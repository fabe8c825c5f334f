// Stand-in for the Expo module class expo.modules.fetch.NativeRequestInit (not served by any registry here):
// the type only, so that the project's code that names it builds.
package expo.modules.fetch;

public class NativeRequestInit {
}
