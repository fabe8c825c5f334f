package unnamed

import org.json.JSONObject

/** The JSON of an update manifest, of the given kind. */
class ManifestJson(val kind: Int, val json: JSONObject) {
    fun getId(): String = json.getString("id")

    fun getCreatedAt(): String = json.getString("createdAt")
}
