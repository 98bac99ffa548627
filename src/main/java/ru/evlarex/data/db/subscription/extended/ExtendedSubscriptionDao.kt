package ru.evlarex.data.db.subscription.extended

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ExtendedSubscriptionDao {

    /**
     * Emits the stored subscription, or null while there is none, on every change of the table.
     */
    @Query("SELECT * FROM ExtendedSubscriptions LIMIT 1")
    fun observe(): Flow<ExtendedSubscriptionEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscription: ExtendedSubscriptionEntity)

    @Query("DELETE FROM ExtendedSubscriptions")
    suspend fun deleteAll()

    /**
     * Replaces the stored subscription with this one; a null subscription only clears the table.
     */
    @Transaction
    suspend fun save(subscription: ExtendedSubscriptionEntity?) {
        deleteAll()
        subscription?.let {
            insert(it)
        }
    }
}
