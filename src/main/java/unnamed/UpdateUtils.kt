package unnamed

import java.text.ParseException
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import org.json.JSONObject

object UpdateUtils {
    /** Parses an ISO 8601 date-time with offset, such as 2024-05-01T12:00:00.000Z. */
    @Throws(ParseException::class)
    fun parseDate(text: String): Date = try {
        Date.from(OffsetDateTime.parse(text).toInstant())
    } catch (e: DateTimeParseException) {
        throw ParseException("Unparseable date: $text", e.errorIndex)
    }

    /** An asset is stored under its key and its file extension. */
    fun assetFilename(asset: JSONObject): String {
        val extension = asset.optString("fileExtension")
        return asset.getString("key") + if (extension.isEmpty() || extension.startsWith(".")) extension else ".$extension"
    }

    fun isValidFilename(filename: String): Boolean =
        filename.isNotEmpty() && filename != "." && filename != ".." && '/' !in filename && '\\' !in filename
}
