/*
 * Checks helpers that need no Android runtime: tag encoding merged with global attributes, copying
 * sessions to a new id, LogRecord JSON through its serializer, and SuspendTaskLambda dispatch by
 * task id. The global attributes are a shared static, so tearDown empties them after every test.
 */
package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class MetricsTasksTest {
    @After
    fun tearDown() = AttributeContext.globalAttributes.set(emptyMap())

    @Test
    fun encodeTagsMergesGlobalAttributesIntoParsedTags() {
        // With no tags and no global attributes the result is null, not an empty object.
        assertNull(MetricsRepository.encodeTags(null))
        AttributeContext.globalAttributes.set(mapOf("app" to "demo", "k" to "global", "list" to listOf(1, true)))
        // Text that does not parse as JSON comes back unchanged, with no globals added.
        assertEquals("not json", MetricsRepository.encodeTags("not json"))
        // Global keys come first, a tag with the same key overrides its value, explicit nulls are
        // kept and lists stay JSON arrays.
        assertEquals("""{"app":"demo","k":"tag","list":[1,true],"n":null}""", MetricsRepository.encodeTags("""{"k":"tag","n":null}"""))
        assertEquals("""{"app":"demo","k":"global","list":[1,true]}""", MetricsRepository.encodeTags(null))
    }

    @Test
    fun copyWithSessionIdRebuildsSessionsUnderTheNewId() {
        val session = SessionEntity("a", "i", "metric", "load", 1.0, "t", "x", """{"k": 1}""", id = 7)
        // The copy takes the new session id, resets id to 0 and rewrites tags compactly, dropping
        // the space in {"k": 1}.
        assertEquals(listOf(session.copy(sessionId = "b", tags = """{"k":1}""", id = 0)),
            MetricsRepository.copyWithSessionId("b", listOf(session)))
    }

    @Test
    fun logRecordRoundTripsThroughJsonLeavingDefaultsOut() {
        val serializer = LogRecordSerializer.INSTANCE
        // The first argument is a bitmask: 0b101110 sets bits 1, 2, 3 and 5, the positions of the
        // four properties that appear in the output, while id, body, attributes and
        // droppedAttributesCount hold 0 or null and are omitted.
        val minimal = LogRecord(0b101110, 0, "s", "t", "n", null, "INFO", null, 0)
        assertEquals("""{"sessionId":"s","timestamp":"t","name":"n","severity":"INFO"}""", Json.encodeToString(serializer, minimal))

        val full = LogRecord(0xff, 4, "s", "t", "n", "b", "INFO", "{}", 2)
        val json = Json.encodeToString(serializer, full)
        assertEquals("""{"id":4,"sessionId":"s","timestamp":"t","name":"n","body":"b","severity":"INFO","attributes":"{}","droppedAttributesCount":2}""", json)
        val read = Json.decodeFromString(serializer, json) as LogRecord
        // Decoding sets one mask bit per property read, so all eight give 0xff.
        assertEquals(listOf(0xff, 4L, "b", "{}", 2), listOf(read.seenMask, read.id, read.body, read.attributes, read.droppedAttributesCount))

        // name is required, so leaving it out fails with MissingFieldException.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, """{"sessionId":"s","timestamp":"t","severity":"INFO"}""") }
        val unknownIndex = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            // Index 8 is one past the last of the eight properties, so deserialize rejects it.
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 8
        }
        assertThrows(SerializationException::class.java) { serializer.deserialize(unknownIndex) }
    }

    @Test
    fun suspendTaskLambdaRunsTheTaskOfItsId() {
        val stored = mutableListOf<Any?>()
        val listeners = mutableListOf<(Any?) -> Unit>()
        val source = object : DataSource {
            override val values = flowOf("a", "b")
            override fun addListener(listener: (Any?) -> Unit) {
                listeners += listener
            }
        }
        val store = Store { stored += it }

        // Ids 0 and 1 both collect the whole source flow into the store.
        for (id in 0..1) {
            runBlocking { SuspendTaskLambda(source, store, id).invoke(this) }
            assertEquals(listOf("a", "b"), stored)
            stored.clear()
        }
        // Id 2 subscribes through addListener instead, so values are stored only when the
        // registered listeners are called.
        runBlocking { SuspendTaskLambda(source, store, 2).invoke(this) }
        listeners.forEach { it("boot") }
        assertEquals(List(4) { "boot" }, stored)
    }
}
