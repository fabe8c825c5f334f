// Stand-in for expo-image's ContentPosition: where an image sits in its view, as fractions of the
// free space from the left and from the top.
package expo.modules.image.records;

public final class ContentPosition {
    public static final Companion Companion = new Companion();
    public static final ContentPosition center = new ContentPosition(0.5f, 0.5f);

    public final float left;
    public final float top;

    public ContentPosition(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
