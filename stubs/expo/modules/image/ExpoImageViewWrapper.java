// Stand-in for expo-image's ExpoImageViewWrapper (the image view): it keeps the props that are set
// on it, which the image loader and renderer (not rebuilt here) would read.
package expo.modules.image;

import expo.modules.image.enums.ContentFit;
import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.ImageTransition;

import java.util.List;

public class ExpoImageViewWrapper {
    public ContentFit placeholderContentFit;
    public ContentPosition contentPosition;
    public Integer blurRadius;
    public ImageTransition transition;
    public Integer tintColor;
    public List<?> placeholders;
    public boolean accessible;

    public void setPlaceholderContentFit$expo_image_release(ContentFit fit) {
        placeholderContentFit = fit;
    }

    public void setContentPosition$expo_image_release(ContentPosition position) {
        contentPosition = position;
    }

    public void setBlurRadius$expo_image_release(Integer radius) {
        blurRadius = radius;
    }

    public void setTransition$expo_image_release(ImageTransition imageTransition) {
        transition = imageTransition;
    }

    public void setTintColor$expo_image_release(Integer color) {
        tintColor = color;
    }

    public void setPlaceholders$expo_image_release(List<?> sources) {
        placeholders = sources;
    }

    public void setAccessible$expo_image_release(boolean isAccessible) {
        accessible = isAccessible;
    }
}
