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

/** Holds the context weakly in x. */
class v07(context: Context) {
    @JvmField val x: Any = WeakReference(context)
}

/**
 * The directory y of exit files ("exit-<pid>") and crash files ("<id>.crash"). A crash file is a JSON
 * object with "pid", "timestamp" (milliseconds), "type", "message" and "frames" (a list of strings).
 */
class el1(@JvmField val y: File) {
    companion object {
        /** Reads a crash file, or gives null when it cannot be parsed. */
        @JvmStatic
        fun L(file: File): es6? = try {
            val json = JSONObject(file.readText())
            val frames = json.getJSONArray("frames")
            es6(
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
class es6(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: Long,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val g: List<String>,
    @JvmField val h: File,
)

/** Accepts crash files. */
class ms1 : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".crash")
}

/** c matches exit file names; its group 1 is the process id. */
object ls1 {
    @JvmField val c = kv7("exit-(\\d+)")
}

/** A pattern that a must match whole. */
class kv7(pattern: String) {
    private val regex = Regex(pattern)

    fun a(input: CharSequence): ao5? = regex.matchEntire(input)?.let { ao5(it.groupValues) }
}

/** A match; a gives its groups. */
class ao5(private val groups: List<String>) {
    fun a(): Any = yn5(groups)
}

/** The groups of a match, the whole match first. */
class yn5(private val groups: List<String>) {
    fun get(index: Int): Any = groups[index]
}

/** The reasons this app's processes exited, from the system (API 30 and up). */
class kk5(private val context: Context) {
    fun A(): List<m13> {
        val manager = context.getSystemService(ActivityManager::class.java)!!
        return manager.getHistoricalProcessExitReasons(null, 0, 0).map {
            m13(it.reason, it.status, it.description, it.timestamp, it.pid)
        }
    }
}

/** A process exit: reason a, status b, description c, time d, process e; a() names the record. */
class m13(
    @JvmField val a: Int,
    @JvmField val b: Int?,
    @JvmField val c: String?,
    @JvmField val d: Long,
    @JvmField val e: Int,
) {
    fun a(): String = "$e@$d"
}

/** What an upload carries. */
enum class os1 { JVM_FILE, EXIT_RECORD }

/** Sends one crash or exit record: the crash id, what is sent, its attributes and its payload. */
interface ct {
    suspend fun u(id: String?, kind: os1, attributes: at1, payload: ns1)
}

/**
 * The attributes of an upload: exit status, exit description, crash message, stack traces, label,
 * time of the event and time of sending. The last argument flags (bits 0 to 3) which of the first four
 * are left out; those are null.
 */
class at1(
    @JvmField val status: Int?,
    @JvmField val description: String?,
    @JvmField val message: String?,
    @JvmField val stackTraces: ys1?,
    @JvmField val label: String,
    @JvmField val time: String,
    @JvmField val sentAt: String,
    omitted: Int,
)

/** The payload of an upload: the exception type and the frames. */
class ns1(@JvmField val type: String?, @JvmField val frames: List<*>?)

/** Stack traces. */
class ys1(@JvmField val traces: List<*>)

/** One stack trace, a list of frames. */
class ts1(@JvmField val frames: List<*>)

/** One stack frame. */
class xs1(@JvmField val text: String)

/** Time stamps in ISO 8601, UTC. */
object us9 {
    @JvmStatic
    fun b(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** Now. */
    @JvmStatic
    fun c(): String = b(Date())
}
