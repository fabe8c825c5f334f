/*
 * Robolectric tests that check two things: when a capture output surface sends the camera's frames
 * through an intermediate image reader, and how capture settings expose request keys as named
 * options. Each surface test builds a CaptureOutputSurface around one shared SurfaceTexture-backed
 * surface, with or without an explicit request for the intermediate reader. Quirks live in a
 * global registry, so they are reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CaptureOutputsTest {
    /**
     * One surface over a SurfaceTexture with texture name 0, used in every test as the surface the
     * camera would otherwise write to.
     */
    private final Surface surface = new Surface(new SurfaceTexture(0));

    @After
    public void resetQuirks() {
        // The quirk test installs a quirk globally, and without this reset it would turn on the
        // intermediate reader in any test run after it.
        QuirkRegistry.quirks = new QuirkRegistry.Quirks();
    }

    @Test
    public void withoutRequestOrQuirkTheCameraWritesToTheGivenSurface() {
        // With false for the request and no quirk registered, the camera writes straight to the
        // given surface, and no reader or writer is built.
        CaptureOutputSurface output = new CaptureOutputSurface(surface, new Size(64, 48), false);
        assertFalse(output.useIntermediate);
        assertSame(surface, output.outputSurface);
        assertNull(output.intermediateSurface);
        assertNull(output.imageWriter);
    }

    @Test
    public void requestedIntermediateReaderForwardsImagesOnTheSharedExecutor() throws Exception {
        // Passing true forces the intermediate path. The reader is YUV_420_888 at the requested
        // 64x48, holds at most 2 images, and its surface becomes the output surface.
        CaptureOutputSurface output = new CaptureOutputSurface(surface, new Size(64, 48), true);
        assertTrue(output.forceIntermediate && output.useIntermediate);
        ImageReader reader = output.intermediateSurface.reader;
        assertEquals(ImageFormat.YUV_420_888, reader.getImageFormat());
        assertEquals(64, reader.getWidth());
        assertEquals(48, reader.getHeight());
        assertEquals(2, reader.getMaxImages());
        assertSame(reader.getSurface(), output.outputSurface);
        assertNotNull(output.imageWriter);

        // Robolectric has no graphic buffers, so the writer's queueInputImage fails on the executor
        // thread after the listener has taken the image and noted its timestamp.
        Canvas canvas = output.outputSurface.lockCanvas(null);
        output.outputSurface.unlockCanvasAndPost(canvas);
        ShadowLooper.idleMainLooper();
        // The listener runs on the executor thread, so this polls up to 100 times at 20 ms, about
        // two seconds, until the timestamp leaves its -1 start value.
        for (int i = 0; i < 100 && output.lastImageTimestamp == -1L; i++) {
            Thread.sleep(20);
        }
        assertTrue(output.lastImageTimestamp != -1L);
    }

    @Test
    public void occupiedSurfaceQuirkTurnsOnTheReaderWithoutARequest() {
        // The occupied-surface quirk alone enables the intermediate surface while
        // forceIntermediate stays false, which tells a quirk-driven reader apart from a requested
        // one.
        QuirkRegistry.quirks = new QuirkRegistry.Quirks(new CaptureOutputSurfaceOccupiedQuirk());
        CaptureOutputSurface output = new CaptureOutputSurface(surface, new Size(32, 32), false);
        assertTrue(output.useIntermediate);
        assertFalse(output.forceIntermediate);
        assertSame(output.intermediateSurface.getSurface(), output.outputSurface);
    }

    @Test
    public void settingsTurnRequestKeysIntoNamedOptions() {
        HashMap<CaptureRequest.Key<?>, Object> values = new HashMap<>();
        values.put(CaptureRequest.CONTROL_AE_MODE, 1);
        ArrayList<Integer> ids = new ArrayList<>(List.of(3, 5));
        CaptureSettings settings = new CaptureSettings(2, 7, ids, values);
        assertEquals(2, settings.getTemplateId());
        assertEquals(7, settings.captureFlags);
        assertEquals(List.of(3, 5), settings.getTargetOutputConfigIds());

        ParameterSet parameters = settings.getParameters();
        // Each request key becomes an option named with the prefix camera2.captureRequest.option.
        // followed by the key's name, and the value 1 stored under CONTROL_AE_MODE is read back
        // through that option.
        OptionKey key = new OptionKey("camera2.captureRequest.option.android.control.aeMode",
                Object.class, CaptureRequest.CONTROL_AE_MODE);
        assertEquals(List.of(key), new ArrayList<>(parameters.listOptions()));
        assertEquals(1, parameters.retrieveOption(key));
    }
}
