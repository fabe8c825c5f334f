// Stand-in for expo-updates' ReloadScreenOptions: the options of the screen shown while the app
// reloads. The project only receives it, so it holds nothing.
package expo.modules.updates.reloadscreen;

public class ReloadScreenOptions {
}
