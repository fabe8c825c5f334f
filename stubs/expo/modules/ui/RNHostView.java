// Stand-in for expo-ui's RNHostView: the view that hosts React Native children; it keeps whether it
// is the root of their layout.
package expo.modules.ui;

public class RNHostView {
    public boolean layoutRoot;

    public void setLayoutRoot$expo_ui_release(boolean isLayoutRoot) {
        layoutRoot = isLayoutRoot;
    }
}
