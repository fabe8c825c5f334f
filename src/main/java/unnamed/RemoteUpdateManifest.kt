package unnamed

import android.net.Uri
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** The manifest of an update served by the update server. */
class RemoteUpdateManifest(
    val manifestJson: ManifestJson,
    val id: UUID,
    val manifestKey: String,
    val createdAt: Date,
    val runtimeVersion: String,
    val launchAsset: JSONObject,
    val assetsJson: JSONArray?,
    val additionalJson: JSONObject?,
    val uri: Uri?,
    val extras: Map<String, String>?,
) {
    /** The launch asset, then the other assets. */
    fun assets(): List<JSONObject> =
        listOf(launchAsset) + (0 until (assetsJson?.length() ?: 0)).map { assetsJson!!.getJSONObject(it) }

    companion object {
        const val TAG = "RemoteUpdateManifest"
    }
}
