// Stand-in for expo-image's ImageTransition: the cross-fade between two images, in milliseconds.
package expo.modules.image.records;

public final class ImageTransition {
    public final int duration;

    public ImageTransition(int duration) {
        this.duration = duration;
    }
}
