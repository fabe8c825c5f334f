// Stand-in for the app metrics module's storage database: a real Room database of the project's
// metric entities, with the DAOs and the shared instance that MetricsRepository uses.
// The DAO calls block (room-compiler 2.6.1 cannot read the Kotlin 2.2 metadata of the suspend
// functions' Continuation), so callers run them off the main thread, as Room requires.
package expo.modules.appmetrics.storage

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import unnamed.DiagnosticEntity
import unnamed.EventEntity
import unnamed.SessionEntity

@Database(entities = [EventEntity::class, SessionEntity::class, DiagnosticEntity::class], version = 1, exportSchema = false)
abstract class MetricsDatabase : RoomDatabase() {
    abstract fun eventEntityDao(): EventEntityDao

    abstract fun sessionEntityDao(): SessionEntityDao

    abstract fun diagnosticEntityDao(): DiagnosticEntityDao

    companion object {
        @Volatile
        var instance: MetricsDatabase? = null

        val lock = Any()
    }
}

@Dao
interface EventEntityDao {
    @Insert
    fun insertAll(events: List<EventEntity>)
}

@Dao
interface SessionEntityDao {
    @Query("DELETE FROM sessions WHERE timestamp < :cutoffTime")
    fun deleteOldSessions(cutoffTime: String)

    @Query("DELETE FROM sessions")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM sessions WHERE sessionId = :sessionId")
    fun count(sessionId: String): Int

    @Query("SELECT * FROM sessions WHERE sessionId IN (:sessionIds)")
    fun getSessionsForIds(sessionIds: List<String>): List<SessionEntity>
}

@Dao
interface DiagnosticEntityDao {
    @Query("DELETE FROM diagnostics WHERE timestamp < :cutoffTime")
    fun deleteOldSessions(cutoffTime: String)

    @Query("DELETE FROM diagnostics")
    fun deleteAll()

    @Query("SELECT * FROM diagnostics WHERE sessionId = :sessionId LIMIT 1")
    fun find(sessionId: String): DiagnosticEntity?
}
