/*
 * Groups stateless helpers for three separate jobs: picking a lightness that meets a target
 * contrast ratio, building bundled or remote update manifests from JSON plus an UpdatesConfig, and
 * resolving an activity's parent for up navigation. Both lightness searches verify their result
 * with getLuminanceContrast and report failure as -1.0 rather than throwing. The manifest builders
 * take identity and asset data from the JSON, and the key, URIs and extras from the config. The
 * parent helpers all go through getParentActivityName.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.text.ParseException
import java.util.Date
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject

object ManifestUtils {
    /**
     * Returns a lightness darker than the input whose contrast with it is about contrast, or -1.0
     * when the input is outside 0..100 or no value fits. For example a luminance of 45 and
     * contrast 2 give (45+5)/2-5 = 20, checked as (45+5)/(20+5) = 2; y = 0.2 has cube root about
     * 0.5848, so 116*0.5848-16-0.40 is about 51.44.
     */
    fun getDarkerLightness(lightness: Double, contrast: Double): Double {
        if (lightness < 0 || lightness > 100) return -1.0

        val luminance = LightnessConverter.toLightness(lightness)
        val darkLuminance = (luminance + 5) / contrast - 5
        if (darkLuminance < 0 || darkLuminance > 100) {
            return -1.0
        }

        val actualContrast = getLuminanceContrast(luminance, darkLuminance)
        val delta = abs(actualContrast - contrast)
        // Only a shortfall of more than 0.04 below the target is rejected; overshooting is
        // accepted.
        if (actualContrast < contrast && delta > 0.04) return -1.0

        val y = darkLuminance / 100
        // Above the threshold the cube root is used; at or below it LightnessCurve.linearize takes
        // the other branch.
        val y1 = if (y > 0.008856451679035631) (y.pow(1 / 3.0)) else LightnessCurve.linearize(y, 903.2962962962963, 16.0, 116.0)
        // The 0.40 nudge moves the result further from the input, mirrored by +0.40 in
        // getLighterLightness.
        val newLightness = 116 * y1 - 16 - 0.40
        if (newLightness < 0 || newLightness > 100) {
            return -1.0
        }
        return newLightness
    }

    fun withCallback(modifier: UiModifier, callback: ModifierCallback): UiModifier {
        return modifier.chain(CallbackModifierElement(callback))
    }

    /**
     * A missing id or commitTime throws JSONException and a malformed id makes UUID.fromString
     * throw; the runtime version comes from config, not the JSON, and assets stays null when the
     * key is absent.
     */
    @Throws(JSONException::class)
    fun createBundledManifest(json: JSONObject, config: UpdatesConfig): BundledUpdateManifest {
        val manifestJson = ManifestJson(11, json)
        val id = UUID.fromString(json.getString("id"))
        val manifestKey = config.manifestKey
        val commitTime = json.getLong("commitTime")
        val date = Date(commitTime)
        val runtimeVersion = config.getRuntimeVersion()
        val assets = if (json.has("assets")) json.getJSONArray("assets") else null
        val bundledUri = config.bundledUri
        val bundledExtras = config.bundledExtras
        return BundledUpdateManifest(manifestJson, id, manifestKey, date, runtimeVersion, assets, bundledUri, bundledExtras)
    }

    /**
     * Prefers the activity's own parentActivityIntent. A parent that declares no parent of its own
     * gets Intent.makeMainActivity, otherwise a plain explicit intent; a parent name the package
     * manager cannot find is logged and yields null.
     */
    fun getParentActivityIntent(activity: HostActivity): Intent? {
        val parentActivityIntent = activity.parentActivityIntent
        if (parentActivityIntent != null) {
            return parentActivityIntent
        }
        val parentName = try {
            getParentActivityName(activity, activity.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            // Failing to find the calling activity's own entry becomes a bad-argument error,
            // unlike an unknown parent below.
            throw IllegalArgumentException(e)
        } ?: return null

        val target = ComponentName(activity, parentName)
        return try {
            if (getParentActivityName(activity, target) == null) {
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
            null
        }
    }

    /**
     * Same resolution for an arbitrary component, but the parent is placed in that component's
     * package and lookup failures propagate.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntentForComponent(activity: HostActivity, name: ComponentName): Intent? {
        val parentName = getParentActivityName(activity, name) ?: return null
        val target = ComponentName(name.packageName, parentName)
        if (getParentActivityName(activity, target) == null) {
            return Intent.makeMainActivity(target)
        }
        return Intent().setComponent(target)
    }

    /**
     * Reads parentActivityName first, then the meta-data entry; null when neither is set.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, name: ComponentName): String? {
        val activityInfo: ActivityInfo = context.packageManager
            .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
        val parentActivityName = activityInfo.parentActivityName
        if (parentActivityName != null) {
            return parentActivityName
        }
        val metaData = activityInfo.metaData ?: return null
        val metaParentName = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A leading dot means the name is relative to the application package
        if (metaParentName[0] == '.') {
            return context.packageName + metaParentName
        }
        return metaParentName
    }

    /**
     * Requires a protocol version header of 0 or 1; a missing header or any other value throws. An
     * unparsable createdAt falls back to the current time, while a missing runtimeVersion or
     * launchAsset throws JSONException.
     */
    @Throws(Exception::class)
    fun createRemoteManifest(
        json: JSONObject,
        headers: ManifestHeaders,
        additionalJson: JSONObject?,
        config: UpdatesConfig,
    ): RemoteUpdateManifest {
        val protocolVersion = headers.protocolVersion
            ?: throw Exception("Legacy manifests are no longer supported")
        if (protocolVersion != 0 && protocolVersion != 1) {
            throw Exception("Unsupported expo-protocol-version: $protocolVersion")
        }
        val manifestJson = ManifestJson(11, json)
        val id = UUID.fromString(manifestJson.getId())
        val manifestKey = config.manifestKey
        val date = try {
            UpdateUtils.parseDate(manifestJson.getCreatedAt())
        } catch (e: ParseException) {
            Log.e(RemoteUpdateManifest.TAG, "Could not parse manifest createdAt string; falling back to current time", e)
            Date()
        }
        val runtimeVersion = json.getString("runtimeVersion")
        val launchAsset = json.getJSONObject("launchAsset")
        val assets = if (json.has("assets")) json.getJSONArray("assets") else null
        val remoteUri = config.remoteUri
        val remoteExtras = config.remoteExtras
        val manifest = RemoteUpdateManifest(
            manifestJson, id, manifestKey, date, runtimeVersion, launchAsset, assets, additionalJson, remoteUri, remoteExtras
        )
        // Every asset filename is checked after the manifest is built; the first invalid one
        // throws IllegalStateException via error, so no manifest is returned.
        for (asset in manifest.assets()) {
            val filename = UpdateUtils.assetFilename(asset)
            if (!UpdateUtils.isValidFilename(filename)) {
                error(
                    "Update ${manifestJson.getId()} could not be loaded because the asset filename \"$filename\" is not a valid filename. Assets are stored under their key and file extension, so neither may contain a path separator. Check the server that produced this manifest."
                )
            }
        }
        return manifest
    }

    /**
     * Mirror of getDarkerLightness: luminance 20 and contrast 2 give 2*(20+5)-5 = 45.
     */
    fun getLighterLightness(lightness: Double, contrast: Double): Double {
        if (lightness < 0 || lightness > 100) return -1.0

        val luminance = LightnessConverter.toLightness(lightness)
        val lightLuminance = contrast * (luminance + 5) - 5
        if (lightLuminance < 0 || lightLuminance > 100) return -1.0

        val actualContrast = getLuminanceContrast(lightLuminance, luminance)
        val delta = abs(actualContrast - contrast)
        if (actualContrast < contrast && delta > 0.04) {
            return -1.0
        }

        val y = lightLuminance / 100
        val y1 = if (y > 0.008856451679035631) (y.pow(1 / 3.0)) else LightnessCurve.linearize(y, 903.2962962962963, 16.0, 116.0)
        val newLightness = 116 * y1 - 16 + 0.40
        if (newLightness < 0 || newLightness > 100) return -1.0

        return newLightness
    }

    fun getContrastRatio(c1: Double, c2: Double): Double {
        val luminance1 = LightnessConverter.toLightness(c1)
        val luminance2 = LightnessConverter.toLightness(c2)

        return getLuminanceContrast(luminance1, luminance2)
    }

    /**
     * Orders the two values so the ratio is at least 1; for 95 and 45 it is (95+5)/(45+5) = 2.0,
     * and equal inputs give 1.0.
     */
    fun getLuminanceContrast(lum1: Double, lum2: Double): Double {
        val max = max(lum1, lum2)
        val min = if (max == lum2) lum1 else lum2

        return (max + 5) / (min + 5)
    }
}
