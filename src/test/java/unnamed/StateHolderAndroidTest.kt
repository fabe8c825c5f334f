/*
 * Robolectric tests for several StateHolder constructions. They cover turning earlier process
 * exits and crash files into uploads, loading a topic operation queue from preferences, skipping
 * nested XML elements, and building a spec that requires bitrate and sample rate. exit() registers
 * an ApplicationExitInfo with the shadow ActivityManager, and watermark() opens the preference
 * file that stores the last processed exit time.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.Range
import android.util.Xml
import java.io.File
import java.io.StringReader
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class StateHolderAndroidTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun exit(reason: Int, pid: Int, time: Long, status: Int = 0) =
        shadowOf(context.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setReason(reason).setPid(pid).setTimestamp(time)
                .setStatus(status).setDescription("exit $pid").build(),
        )

    private fun watermark() = context.getSharedPreferences("dev.expo.app-metrics", 0)

    @Test
    fun previousExitsAreUploadedOnce() {
        val dir = File(context.cacheDir, "metrics").apply { mkdirs() }
        val myPid = android.os.Process.myPid()
        // The marker file for another pid is deleted, and the one for the running pid is kept, as
        // the final directory listing shows.
        File(dir, "exit-${myPid + 1}").writeText("")
        File(dir, "exit-$myPid").writeText("")
        // Invalid JSON is removed without an upload; one.crash is uploaded as JVM_FILE under its
        // base name, one.
        File(dir, "bad.crash").writeText("{")
        val frames = JSONArray((1..300).map { "f$it" })
        File(dir, "one.crash").writeText(
            JSONObject().put("pid", 42).put("timestamp", 1_000_000L).put("type", "E").put("message", "boom")
                .put("frames", frames).toString(),
        )
        exit(4, 42, 1_030_000)
        exit(2, 7, 1_500_000, status = 9)
        exit(1, 8, 1_600_000)
        // Only pid 7's exit is uploaded, as EXIT_RECORD with status 9. The exit at 900 is older
        // than the starting watermark of 1000. The watermark moves to the newest timestamp,
        // 1,600,000.
        exit(5, 9, 900, status = 6)
        watermark().edit().putLong("lastProcessedExitMillis", 1000).commit()
        val sent = ArrayList<List<Any?>>()
        val uploader = object : RecordUploader {
            override suspend fun u(id: String?, kind: UploadKind, attributes: UploadAttributes, payload: UploadPayload) {
                sent += listOf(id, kind, attributes.status, attributes.description, attributes.message, payload.type,
                    (attributes.stackTraces?.traces?.single() as StackTrace?)?.frames?.map { (it as StackFrame).text }, attributes.label)
            }
        }
        val h = StateHolder(MetricsFiles(dir), ProcessExitReasons(context), WeakContext(context), "app", uploader, 5)
        runBlocking { h.processPreviousExits() }

        assertEquals(2, sent.size)
        val crashFrames = sent[0][6] as List<*>
        assertEquals(listOf("one", UploadKind.JVM_FILE, null, null, "boom", "E"), sent[0].take(6))
        // 300 frames are cut to 256 plus one marker line. 300 − 256 = 44 gives the "… 44 more
        // frames" text, and the list size is 257.
        assertEquals(listOf(257, "f256", "\u2026 44 more frames"), listOf(crashFrames.size, crashFrames[255], crashFrames[256]))
        assertEquals(listOf(null, UploadKind.EXIT_RECORD, 9, "exit 7", null, null, null, "app"), sent[1])
        assertEquals(setOf("exit-$myPid"), dir.list()!!.toSet())
        assertEquals(1_600_000, watermark().getLong("lastProcessedExitMillis", 0))

        watermark().edit().putLong("lastProcessedExitMillis", 2_000_000).commit()
        // With the watermark past every exit, a second run uploads nothing and leaves the
        // watermark unchanged.
        runBlocking { h.processPreviousExits() }
        assertEquals(2, sent.size)
        assertEquals(2_000_000, watermark().getLong("lastProcessedExitMillis", 0))
    }

    @Test
    fun theTopicQueueLoadsFromPreferences() {
        val prefs = context.getSharedPreferences("topics", 0)
        val scheduler = ScheduledThreadPoolExecutor(1)
        // "S!a,,U!b," gives two entries with the empty item dropped. "S!a" with no comma gives an
        // empty queue.
        prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit()
        assertEquals(listOf("S!a", "U!b"), (StateHolder.createFromPreferences(prefs, scheduler).queue as Collection<*>).toList())
        prefs.edit().putString("topic_operation_queue", "S!a").commit()
        assertTrue((StateHolder.createFromPreferences(prefs, scheduler).queue as Collection<*>).isEmpty())
        scheduler.shutdown()
    }

    @Test
    fun skipElementSkipsNestedTags() {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader("<r><a><b>text</b><b/></a><c/></r>"))
        parser.nextTag()
        parser.nextTag()
        // Called on the start of a, skipElement consumes through its matching end tag, nested b
        // elements included, and leaves the parser on END_TAG (3) of a.
        StateHolder.skipElement(parser)
        assertEquals(listOf(3, "a"), listOf(parser.eventType, parser.name))
        parser.nextTag()
        assertEquals("c", parser.name)
        parser.next()
        // The parser now sits on c's end tag rather than a start tag, so skipElement throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { StateHolder.skipElement(parser) }
    }

    @Test
    fun buildNeedsBitrateAndSampleRate() {
        val spec = StateHolder(Range(1, 2), 3, 4, Range(5, 6), 7, 0).build()!!
        assertEquals(listOf(Range(1, 2), 3, 4, Range(5, 6), 7), listOf(spec.bitrate, spec.sourceFormat, spec.source, spec.sampleRate, spec.channelCount))
        // The message lists both missing required values in order. source is also null but is not
        // named.
        val e = assertThrows(IllegalStateException::class.java) { StateHolder(null, 3, null, null, null, 0).build() }
        assertEquals("Missing required properties: bitrate sampleRate", e.message)
    }
}
