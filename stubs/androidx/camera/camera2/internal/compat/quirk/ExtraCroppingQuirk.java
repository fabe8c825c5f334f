// Stand-in for CameraX's camera2 quirk of this name (androidx.camera.camera2), not served in a
// form that builds here: only its type is used, as a key of QuirkRegistry.QUIRKS.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
