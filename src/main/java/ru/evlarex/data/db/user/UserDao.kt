package ru.evlarex.data.db.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Insert
    suspend fun insertUser(
        userEntity: UserEntity
    )

    @Query("DELETE FROM User WHERE userId = :userId")
    suspend fun deleteUser(
        userId: Long
    )

    @Update
    suspend fun updateUser(
        userEntity: UserEntity
    )

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM User WHERE userId = :userId")
    suspend fun getUserById(
        userId: Long
    ): UserEntity?

    @Query("SELECT UserCountry.* FROM User JOIN UserCountry ON User.userId = UserCountry.userId WHERE User.userId = :userId")
    suspend fun findUserCountry(userId: Long): UserCountryEntity?

    @Query("UPDATE User SET townId = :townId WHERE userId = :userId")
    suspend fun updateUserTown(
        townId: Int,
        userId: Long
    )

    /**
     * Emits again on each change to the User table, and emits null while the row is absent.
     */
    @Query("SELECT * FROM User WHERE userId = :userId")
    fun observeUser(
        userId: Long
    ): Flow<UserEntity?>

    /**
     * Only the name column is written, whatever the field parameter holds.
     */
    @Query("UPDATE User SET name = :field WHERE userId = :userId")
    suspend fun updateUserField(
        userId: Long,
        field: String
    )

    /**
     * With no ORDER BY, which row is returned is left to SQLite when several exist.
     */
    @Query("SELECT * FROM User LIMIT 1")
    suspend fun getCurrentUser(): UserEntity?

    @Transaction
    suspend fun addAppointment(
        userId: Long
    ): Int {
        // The insert must come first so the following read sees the new row within the same
        // transaction.
        insertAppointment(
            userId = userId
        )
        return refreshAppointments(
            userId = userId
        )
    }

    @Transaction
    suspend fun deleteAppointment(userId: Long): Int {
        removeAppointment(userId = userId)
        return refreshAppointments(userId = userId)
    }

    /**
     * Copies the user's name into a new row and stores the userId itself as appointmentCount.
     */
    @Query("INSERT INTO User ( name, appointmentCount ) SELECT name, :userId FROM User WHERE userId = :userId")
    suspend fun insertAppointment(
        userId: Long
    )

    @Query("UPDATE User SET appointmentCount = 0 WHERE userId = :userId")
    suspend fun removeAppointment(userId: Long)

    /**
     * Returns the first row, the highest appointmentId among rows sharing the user's name.
     */
    @Query("SELECT appointmentCount FROM User WHERE name = (SELECT name FROM User WHERE userId = :userId) ORDER BY appointmentId DESC")
    suspend fun refreshAppointments(
        userId: Long
    ): Int

    @Transaction
    suspend fun addResponse(userId: Long): Int {
        insertResponse(userId = userId)
        return refreshResponses(userId = userId)
    }

    /**
     * Yields 0 when the user has no responses.
     */
    @Query("SELECT COUNT(*) FROM UserResponse WHERE userId = :userId")
    suspend fun getResponses(userId: Long): Int

    @Query("INSERT INTO UserResponse ( userId ) VALUES ( :userId )")
    suspend fun insertResponse(userId: Long)

    /**
     * Returns only the first row, the largest responseId, not a count.
     */
    @Query("SELECT responseId FROM UserResponse WHERE userId = :userId ORDER BY responseId DESC")
    suspend fun refreshResponses(userId: Long): Int
}
