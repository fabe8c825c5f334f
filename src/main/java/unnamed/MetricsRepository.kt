/*
 * Stores metric events and session rows in a Room database that every repository instance shares,
 * and prunes or reads them back. The database is built once under MetricsDatabase.lock and then
 * reused through MetricsDatabase.instance. Before any event or session row is written or copied,
 * its tags pass through encodeTags, which merges the global attributes into the row's JSON tags.
 * Pruning uses a rolling seven-day cutoff, and large id lookups are split into batches.
 */
package unnamed

import android.content.Context

import androidx.room.Room

import expo.modules.appmetrics.storage.MetricsDatabase

import java.util.Date

class MetricsRepository(val context: Context) {

    // Shared database instance, built on first use
    val database: MetricsDatabase = MetricsDatabase.instance ?: synchronized(MetricsDatabase.lock) {
        // Another thread may have built it while this one waited for the lock.
        // On a schema version change Room drops and recreates the tables, so stored metrics are
        // lost instead of migrated.
        MetricsDatabase.instance ?: Room.databaseBuilder(context.applicationContext, MetricsDatabase::class.java, "app_metrics")
            .fallbackToDestructiveMigration()
            .build()
            .also { MetricsDatabase.instance = it }
    }

    /**
     * Rebuilds every event with the given sessionId in place of its own and with re-encoded tags,
     * then writes the whole list in one insertAll call.
     */
    suspend fun insertEvents(events: List<EventEntity>, sessionId: String) {
        val encodedEvents = events.map { event ->
            EventEntity(
                instanceId = event.instanceId,
                sessionId = sessionId,
                type = event.type,
                name = event.name,
                value = event.value,
                timestamp = event.timestamp,
                extra1 = event.extra1,
                extra2 = event.extra2,
                tags = encodeTags(event.tags)
            )
        }
        database.eventEntityDao().insertAll(encodedEvents)
    }

    suspend fun deleteOldSessions() {
        // 604800000 ms is 7 × 24 × 3600 × 1000, so the cutoff is exactly seven days before now,
        // formatted by DateFormatter.
        val cutoffTime = DateFormatter.asTimestamp(Date(System.currentTimeMillis() - 604800000L))
        // The diagnostic and session tables are pruned with the same cutoff value.
        database.diagnosticEntityDao().deleteOldSessions(cutoffTime)
        database.sessionEntityDao().deleteOldSessions(cutoffTime)
    }

    /**
     * Clears only the session and diagnostic tables, through their DAOs; rows reached through
     * eventEntityDao are left in place.
     */
    suspend fun purgeEvents() {
        database.sessionEntityDao().deleteAll()
        database.diagnosticEntityDao().deleteAll()
    }

    /**
     * Yields null when no diagnostic row exists for sessionId.
     */
    suspend fun findSessionValue(sessionId: String): Any? =
        database.diagnosticEntityDao().find(sessionId)?.value

    suspend fun queryEventCount(sessionId: String): Any? =
        database.sessionEntityDao().count(sessionId)

    /**
     * Queries in batches of at most 900 ids, which keeps each IN list below SQLite's classic
     * 999-parameter limit, and joins the results in batch order; 2000 ids make three queries (900,
     * 900, 200), and an empty collection makes none.
     */
    suspend fun getSessionsByIds(ids: Collection<String>): List<SessionEntity> =
        ids.chunked(900).flatMap { batch ->
            database.sessionEntityDao().getSessionsForIds(batch)
        }

    companion object {
        // Merges the global attributes into the JSON tags; tags that cannot be parsed are returned unchanged.
        fun encodeTags(tags: String?): String? {
            val existingTags = tags?.let { JsonCodec.decodeObject(it) }

            // Tags that are present but do not decode as an object are returned unchanged.
            if (tags != null && existingTags == null) {
                return tags
            }

            // If there are no global attributes and no tags, the input is returned as is, so null
            // stays null. Tags of "{}" decode to an empty map, which is still non-null, so they
            // are re-encoded as an empty wrapper.
            val mergedTags = AttributeContext.globalAttributes.get()
                .takeIf { it.isNotEmpty() }
                ?.let { globalTags ->
                    if (existingTags.isNullOrEmpty()) {
                        globalTags
                    } else {
                        MapMerger.merge(globalTags, existingTags)
                    }
                } ?: existingTags ?: return tags

            // Each value becomes a JSON element, and the map is serialized inside TagsWrapper with
            // the shared JsonFormat.
            val tagElements = mergedTags.mapValues { JsonCodec.toJsonElement(it.value) }
            return JsonFormat.instance.encodeToString(
                TagsWrapper.serializer(),
                TagsWrapper(tagElements)
            )
        }

        /**
         * Does the same mapping as insertEvents but for SessionEntity rows, and only returns the
         * copies without touching the database.
         */
        fun copyWithSessionId(sessionId: String, events: List<SessionEntity>): List<SessionEntity> {
            return events.map { event ->
                SessionEntity(
                    sessionId = sessionId,
                    instanceId = event.instanceId,
                    type = event.type,
                    name = event.name,
                    value = event.value,
                    timestamp = event.timestamp,
                    extra1 = event.extra1,
                    tags = encodeTags(event.tags)
                )
            }
        }
    }
}
