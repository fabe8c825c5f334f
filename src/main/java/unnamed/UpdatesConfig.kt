package unnamed

import android.net.Uri

/** The settings that update manifests are built with. */
class UpdatesConfig(
    val manifestKey: String,
    private val runtimeVersion: String,
    val bundledUri: Uri?,
    val bundledExtras: Map<String, String>?,
    val remoteUri: Uri?,
    val remoteExtras: Map<String, String>?,
) {
    fun getRuntimeVersion(): String = runtimeVersion
}
