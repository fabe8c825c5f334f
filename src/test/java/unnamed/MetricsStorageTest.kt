/*
 * Runs the metrics repository against its Room database under Robolectric: inserting events with
 * merged global tags, pruning sessions past seven days, purging, and batched lookup by session id.
 * setUp nulls the database singleton so each test's repository creates its own instance, and
 * tearDown closes it and resets the global attributes that tag merging reads. Rows are seeded with
 * raw SQL and repository calls go through onWorker.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import expo.modules.appmetrics.storage.MetricsDatabase
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetricsStorageTest {
    private lateinit var repository: MetricsRepository

    @Before
    fun setUp() {
        MetricsDatabase.instance = null
        repository = MetricsRepository(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        MetricsDatabase.instance?.close()
        MetricsDatabase.instance = null
        AttributeContext.globalAttributes.set(emptyMap())
    }

    // Room refuses the main thread, which Robolectric runs the tests on: the app calls these from a worker.
    private fun <T> onWorker(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Executes SQL on the open helper's writable database with bound arguments, so rows can be
     * seeded with chosen timestamps.
     */
    private fun exec(sql: String, vararg args: Any?) =
        repository.database.openHelper.writableDatabase.execSQL(sql, arrayOf(*args))

    private fun addSession(sessionId: String, timestamp: String) =
        exec("INSERT INTO sessions (sessionId, instanceId, type, name, value, timestamp) VALUES (?, 'i', 't', 'n', 1.0, ?)", sessionId, timestamp)

    /**
     * Timestamp for the current time minus whole days of 86 400 000 ms, in DateFormatter's format;
     * 8 and 6 days sit either side of the seven-day cutoff.
     */
    private fun daysAgo(days: Int) = DateFormatter.asTimestamp(Date(System.currentTimeMillis() - days * 86_400_000L))

    @Test
    fun insertEventsStoresThemUnderTheSessionWithGlobalTags() {
        // The database is a shared instance, so a second repository gets the same object.
        assertSame(repository.database, MetricsRepository(RuntimeEnvironment.getApplication()).database)
        AttributeContext.globalAttributes.set(mapOf("app" to "demo"))
        val event = EventEntity("i", "other", "metric", "load", 2.5, daysAgo(0), null, "x", """{"k":1}""")
        onWorker { repository.insertEvents(listOf(event), "s1") }

        repository.database.openHelper.readableDatabase.query("SELECT sessionId, tags, extra2 FROM events").use {
            it.moveToFirst()
            // The row lands under the session id passed to insertEvents, and its tags are the
            // global attributes with the event's own JSON merged after them.
            assertEquals(listOf("s1", """{"app":"demo","k":1}""", "x"), listOf(it.getString(0), it.getString(1), it.getString(2)))
            assertEquals(1, it.count)
        }
    }

    @Test
    fun deleteOldSessionsKeepsTheLastSevenDaysAndPurgeEmptiesAll() {
        addSession("old", daysAgo(8))
        addSession("new", daysAgo(6))
        exec("INSERT INTO diagnostics (sessionId, value, timestamp) VALUES ('old', 'a', ?), ('new', 'b', ?)", daysAgo(8), daysAgo(6))

        onWorker { repository.deleteOldSessions() }
        // Only the 8-day-old session goes, together with its diagnostic row: "old" reads 0 and
        // null, "new" keeps count 1 and value "b".
        assertEquals(listOf(0, 1, null, "b"), onWorker {
            listOf(repository.queryEventCount("old"), repository.queryEventCount("new"),
                repository.findSessionValue("old"), repository.findSessionValue("new"))
        })

        onWorker { repository.purgeEvents() }
        // purgeEvents also clears the session still inside the window.
        assertEquals(listOf(0, null), onWorker { listOf(repository.queryEventCount("new"), repository.findSessionValue("new")) })
    }

    @Test
    fun getSessionsByIdsReadsEveryBatch() {
        addSession("id0", daysAgo(0))
        addSession("id900", daysAgo(0))
        // 901 ids, so a lookup split into batches must read past the first one to find id900; ids
        // without rows are simply absent from the result.
        val ids = (0..900).map { "id$it" }

        assertEquals(setOf("id0", "id900"), onWorker { repository.getSessionsByIds(ids) }.map { it.sessionId }.toSet())
        assertEquals(emptyList<SessionEntity>(), onWorker { repository.getSessionsByIds(emptyList()) })
    }
}
