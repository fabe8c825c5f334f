package unnamed

import android.net.Uri
import java.util.Date
import java.util.UUID
import org.json.JSONArray

/** The manifest of the update shipped inside the app. */
class BundledUpdateManifest(
    val manifestJson: ManifestJson,
    val id: UUID,
    val manifestKey: String,
    val commitTime: Date,
    val runtimeVersion: String,
    val assets: JSONArray?,
    val uri: Uri?,
    val extras: Map<String, String>?,
)
