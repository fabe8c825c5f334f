package unnamed

import expo.modules.ui.SpacerProps
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonCodec {
    /** The JSON object in [json] as a map of its elements, or null when [json] is no JSON object. */
    fun decodeObject(json: String): Map<String, Any?>? =
        try {
            Json.parseToJsonElement(json) as? JsonObject
        } catch (e: IllegalArgumentException) {
            null
        }

    fun toJsonElement(value: Any?): JsonElement =
        when (value) {
            null -> JsonNull
            is JsonElement -> value
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
            is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
            else -> JsonPrimitive(value.toString())
        }

    /** Draws nothing: emits one node named Spacer holding its arguments. */
    @JvmStatic fun Spacer(scope: Scope, props: SpacerProps, composer: UiComposer, changed: Int) =
        (composer as UiComposerImpl).emit("Spacer", scope, props, changed)
}
