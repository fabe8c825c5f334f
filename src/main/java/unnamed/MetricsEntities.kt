/*
 * Three Room tables: events, sessions and diagnostics. Each row gets its own id, because an id
 * left at its default 0 is generated on insert. Events and sessions carry the same measurement
 * fields, and only events have extra2; diagnostics keep just a session id, an optional value and a
 * timestamp.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

// Rows of the metrics database; timestamps are DateFormatter.asTimestamp strings, tags are JSON.

@Entity(tableName = "events")
data class EventEntity(
    val instanceId: String,
    val sessionId: String,
    val type: String,
    val name: String,
    val value: Double,
    val timestamp: String,
    val extra1: String?,
    val extra2: String?,
    val tags: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)

/**
 * Same columns as an event row except extra2, with sessionId declared before instanceId.
 */
@Entity(tableName = "sessions")
data class SessionEntity(
    val sessionId: String,
    val instanceId: String,
    val type: String,
    val name: String,
    val value: Double,
    val timestamp: String,
    val extra1: String?,
    val tags: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)

/**
 * Only value may be null here; the session id and the timestamp are required.
 */
@Entity(tableName = "diagnostics")
data class DiagnosticEntity(
    val sessionId: String,
    val value: String?,
    val timestamp: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
