/*
 * Room DAO for the Sessions table, where the row with the highest id is the current session.
 * Callers observe it as a Flow or read it once, save rows with replace-on-conflict, patch a row by
 * id, or delete every row.
 */
package ru.evlarex.data.db.session

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.session.model.UpdateSessionPayload

@Dao
interface SessionDao {

    @Query(
        value = """
            SELECT *
            FROM Sessions
            ORDER BY id DESC
            LIMIT 1
            """,
    )
    /**
     * Emits null while the table is empty, and emits again whenever Sessions changes.
     */
    fun observeSessions(): Flow<SessionEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(loginPayload: SessionEntity)

    /**
     * Room matches the payload's fields to SessionEntity columns and finds the row by the
     * payload's id; if no row has that id, nothing changes.
     */
    @Update(entity = SessionEntity::class)
    @Transaction
    suspend fun updateSession(payload: UpdateSessionPayload)

    @Query(
        value = """
            SELECT *
            FROM Sessions
            ORDER BY id DESC
            LIMIT 1
            """,
    )
    /**
     * The same query as observeSessions, read once; returns null on an empty table.
     */
    suspend fun getLatestSession(): SessionEntity?

    @Query("DELETE FROM sessions")
    suspend fun clearSessions()
}
