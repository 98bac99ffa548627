package ru.evlarex.data.db.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * The user row is keyed by the user id, so storing the same user again replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(
        userEntity: UserEntity
    )

    @Query("DELETE FROM Users WHERE session_id = :sessionId")
    suspend fun deleteUser(
        sessionId: Long
    )

    @Update
    suspend fun updateUser(
        userEntity: UserEntity
    )

    /**
     * Returns null when the session has no user row.
     */
    @Query("SELECT * FROM Users WHERE session_id = :sessionId LIMIT 1")
    suspend fun getUser(
        sessionId: Long
    ): UserEntity?

    @Query("UPDATE Users SET points = :points WHERE session_id = :sessionId")
    suspend fun updateUserPoints(
        points: Int,
        sessionId: Long
    )

    /**
     * Emits again on each change to the Users table, and emits null while the row is absent.
     */
    @Query("SELECT * FROM Users WHERE session_id = :sessionId LIMIT 1")
    fun getUserFlow(
        sessionId: Long
    ): Flow<UserEntity?>

    @Query("UPDATE Users SET picture = :picture WHERE session_id = :sessionId")
    suspend fun updateAvatar(
        picture: String,
        sessionId: Long
    )

    /**
     * With no ORDER BY, which row is returned is left to SQLite when several exist.
     */
    @Query("SELECT * FROM Users LIMIT 1")
    suspend fun getCurrentUser(): UserEntity?

    @Transaction
    suspend fun addAppointment(
        sessionId: Long
    ): Int {
        // The update must come first so the following read sees the new count within the same
        // transaction.
        insertAppointment(
            sessionId = sessionId
        )
        return refreshAppointments(
            sessionId = sessionId
        )
    }

    @Transaction
    suspend fun deleteAppointment(sessionId: Long): Int {
        removeAppointment(sessionId = sessionId)
        return refreshAppointments(sessionId = sessionId)
    }

    @Query("UPDATE Users SET appointments_total = appointments_total + 1 WHERE session_id = :sessionId")
    suspend fun insertAppointment(
        sessionId: Long
    )

    @Query("UPDATE Users SET appointments_total = appointments_total - 1 WHERE session_id = :sessionId")
    suspend fun removeAppointment(sessionId: Long)

    /**
     * Yields 0 when the session has no user row.
     */
    @Query("SELECT appointments_total FROM Users WHERE session_id = :sessionId")
    suspend fun refreshAppointments(
        sessionId: Long
    ): Int

    @Transaction
    suspend fun addResponse(sessionId: Long): Int {
        insertResponse(sessionId = sessionId)
        return refreshResponses(sessionId = sessionId)
    }

    @Query("UPDATE Users SET responses_total = responses_total + 1 WHERE session_id = :sessionId")
    suspend fun insertResponse(sessionId: Long)

    /**
     * Yields 0 when the session has no user row.
     */
    @Query("SELECT responses_total FROM Users WHERE session_id = :sessionId")
    suspend fun refreshResponses(sessionId: Long): Int
}
