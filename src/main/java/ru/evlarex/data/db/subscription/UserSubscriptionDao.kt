/*
 * Room DAO for the Subscriptions table: writes clear and insert rows, and readers observe the
 * first stored row as a flow.
 */
package ru.evlarex.data.db.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.subscription.model.SubscriptionEntity

@Dao
interface UserSubscriptionDao {
    /**
     * Emits the first row, or null when the table is empty, and emits again after each change.
     */
    @Query("SELECT * FROM Subscriptions LIMIT 1")
    fun observeSubscriptions(): Flow<SubscriptionEntity?>

    @Query("DELETE FROM Subscriptions")
    suspend fun clearSubscriptions()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubscription(subscription: SubscriptionEntity)

    // Replaces the stored subscription; a null subscription only clears the table.
    @Transaction
    suspend fun setUserSubscription(subscription: SubscriptionEntity?) {
        // Clearing first leaves at most one row, whatever id the new subscription has.
        clearSubscriptions()
        subscription?.let {
            insertSubscription(it)
        }
    }
}
