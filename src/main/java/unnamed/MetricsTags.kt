package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Attributes that every stored metric carries in its tags. */
object AttributeContext {
    val globalAttributes = AtomicReference<Map<String, Any?>>(emptyMap())
}

object MapMerger {
    /** The entries of both maps; where a key is in both, [second]'s value wins. */
    fun merge(first: Map<String, Any?>, second: Map<String, Any?>): Map<String, Any?> = first + second
}

object DateFormatter {
    /** ISO 8601 in UTC with milliseconds, so that stored timestamps sort as they compare. */
    fun asTimestamp(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)
}

object JsonFormat {
    val instance: Json = Json
}

/** Tags of a metric, encoded as the plain JSON object of their values. */
@Serializable
@JvmInline
value class TagsWrapper(val tags: Map<String, JsonElement>)
