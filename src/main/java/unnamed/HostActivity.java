package unnamed;

import android.app.Activity;

/**
 * The activity whose parent ManifestUtils looks up.
 */
public class HostActivity extends Activity {
}
