package unnamed

import android.app.ActivityManager
import android.content.Context
import java.io.File
import java.io.FileFilter
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

// The parts of StateHolder's metrics kind: previous exits and crash files, and their upload.

/** Holds the context weakly in ref. */
class WeakContext(context: Context) {
    @JvmField val ref: WeakReference<Context> = WeakReference(context)
}

/**
 * The directory dir of exit files ("exit-<pid>") and crash files ("<id>.crash"). A crash file is a JSON
 * object with "pid", "timestamp" (milliseconds), "type", "message" and "frames" (a list of strings).
 */
class MetricsFiles(@JvmField val dir: File) {
    companion object {
        /** Reads a crash file, or gives null when it cannot be parsed. */
        @JvmStatic
        fun readCrash(file: File): CrashRecord? = try {
            val json = JSONObject(file.readText())
            val frames = json.getJSONArray("frames")
            CrashRecord(
                file.nameWithoutExtension, json.getInt("pid"), json.getLong("timestamp"),
                json.optString("type").ifEmpty { null }, json.optString("message").ifEmpty { null },
                List(frames.length()) { frames.getString(it) }, file,
            )
        } catch (e: Exception) {
            null
        }
    }
}

/** A crash read from file h: its id a, process b, time c, exception type d, message e and frames g. */
class CrashRecord(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: Long,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val g: List<String>,
    @JvmField val h: File,
)

/** Accepts crash files. */
class CrashFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".crash")
}

/** pattern matches exit file names; its group 1 is the process id. */
object ExitFileName {
    @JvmField val pattern = Regex("exit-(\\d+)")
}

/** The reasons this app's processes exited, from the system (API 30 and up). */
class ProcessExitReasons(private val context: Context) {
    fun load(): List<ProcessExit> {
        val manager = context.getSystemService(ActivityManager::class.java)!!
        return manager.getHistoricalProcessExitReasons(null, 0, 0).map {
            ProcessExit(it.reason, it.status, it.description, it.timestamp, it.pid)
        }
    }
}

/** A process exit: reason a, status b, description c, time d, process e; a() names the record. */
class ProcessExit(
    @JvmField val a: Int,
    @JvmField val b: Int?,
    @JvmField val c: String?,
    @JvmField val d: Long,
    @JvmField val e: Int,
) {
    fun a(): String = "$e@$d"
}

/** What an upload carries. */
enum class UploadKind { JVM_FILE, EXIT_RECORD }

/** Sends one crash or exit record: the crash id, what is sent, its attributes and its payload. */
interface RecordUploader {
    suspend fun u(id: String?, kind: UploadKind, attributes: UploadAttributes, payload: UploadPayload)
}

/**
 * The attributes of an upload: exit status, exit description, crash message, stack traces, label,
 * time of the event and time of sending. The last argument flags (bits 0 to 3) which of the first four
 * are left out; those are null.
 */
class UploadAttributes(
    @JvmField val status: Int?,
    @JvmField val description: String?,
    @JvmField val message: String?,
    @JvmField val stackTraces: StackTraces?,
    @JvmField val label: String,
    @JvmField val time: String,
    @JvmField val sentAt: String,
    omitted: Int,
)

/** The payload of an upload: the exception type and the frames. */
class UploadPayload(@JvmField val type: String?, @JvmField val frames: List<*>?)

/** Stack traces. */
class StackTraces(@JvmField val traces: List<*>)

/** One stack trace, a list of frames. */
class StackTrace(@JvmField val frames: List<*>)

/** One stack frame. */
class StackFrame(@JvmField val text: String)

/** Time stamps in ISO 8601, UTC. */
object IsoTimestamps {
    @JvmStatic
    fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** Now. */
    @JvmStatic
    fun now(): String = format(Date())
}
