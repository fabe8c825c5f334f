package unnamed;

import android.media.CamcorderProfile;

/**
 * Supplies camcorder profiles keyed by two ints, plus a support check.
 */
public interface CamcorderProfileProvider
{

    public abstract CamcorderProfile getCamcorderProfile(int i, int j);

    public abstract boolean isProfileSupported(int i, int j);
}
