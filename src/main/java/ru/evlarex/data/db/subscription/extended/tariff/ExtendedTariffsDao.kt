/*
 * Room access to one stored extended tariff in the ExtendedTariffs table. Reads are observed as a
 * flow, and setExtendedTariff clears the table before any insert, so callers that write through it
 * leave at most one row.
 */
package ru.evlarex.data.db.subscription.extended.tariff

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ExtendedTariffsDao {
    /**
     * Emits null while the table is empty. If several rows exist, LIMIT 1 without ORDER BY returns
     * whichever row SQLite yields first.
     */
    @Query("SELECT * FROM ExtendedTariffs LIMIT 1")
    fun observeAll(): Flow<ExtendedTariffEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tariff: ExtendedTariffEntity?)

    @Query("DELETE FROM ExtendedTariffs")
    suspend fun deleteAll()

    // Replaces the stored tariff; a null tariff only clears the table
    @Transaction
    suspend fun setExtendedTariff(tariff: ExtendedTariffEntity?) {
        deleteAll()
        tariff ?: return
        insert(tariff)
    }
}
