package unnamed;

import android.media.CamcorderProfile;

/**
 * Supplies camcorder profiles by camera id and quality, plus a support check.
 */
public interface CamcorderProfileProvider
{

    public abstract CamcorderProfile getCamcorderProfile(int cameraId, int quality);

    public abstract boolean isProfileSupported(int cameraId, int quality);
}
