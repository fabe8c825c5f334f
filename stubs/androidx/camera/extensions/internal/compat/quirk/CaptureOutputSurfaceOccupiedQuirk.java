// Stand-in for CameraX's extensions quirk of this name (androidx.camera.extensions), not served in
// a form that builds here: only its type is used, as a key of QuirkRegistry.quirks.
package androidx.camera.extensions.internal.compat.quirk;

public class CaptureOutputSurfaceOccupiedQuirk {
}
