// Stand-in for the Expo module class expo.modules.webview.DomWebView (not served by any registry here):
// the type only, so that the project's code that names it builds.
package expo.modules.webview;

public class DomWebView {
}
