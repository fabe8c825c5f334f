// Stand-in for expo-image's ContentFit: how an image is fitted into its view.
package expo.modules.image.enums;

public enum ContentFit {
    Contain,
    Cover,
    ScaleDown
}
