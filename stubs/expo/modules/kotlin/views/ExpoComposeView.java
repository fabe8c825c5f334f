// Stand-in for expo.modules.kotlin.views.ExpoComposeView of the Expo modules core library: a view
// whose content is composable. The caller subclasses it with its Content.
package expo.modules.kotlin.views;

public abstract class ExpoComposeView {
    /** The stability flags of the class, as the Compose compiler gives them: stable. */
    public static final int $stable = 0;

    /** Composes the view's content in scope with composer. */
    public abstract void Content(Object scope, Object composer, int changed);
}
