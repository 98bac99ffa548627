/*
 * Declares Room access to the search history in SearchRequests. An insert replaces a row on
 * conflict. getAll and observeAll return at most the five newest rows by date_added, and
 * observeAll emits again whenever Room sees the table change. On an empty table, MIN is NULL, so
 * deleteOldest matches and deletes nothing.
 */
package ru.evlarex.data.db.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.SearchRequestEntity

@Dao
interface RecentlySearchedItemsDao {

    @Query("DELETE FROM SearchRequests")
    suspend fun clearHistory()

    /**
     * Removes the rows with the earliest date_added.
     */
    @Query("DELETE FROM SearchRequests WHERE date_added = (SELECT MIN(date_added) FROM SearchRequests)")
    suspend fun deleteOldest()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SearchRequestEntity)

    @Query("SELECT COUNT(*) FROM SearchRequests")
    suspend fun getCount(): Int

    @Query("SELECT * FROM SearchRequests ORDER BY date_added DESC LIMIT 5")
    suspend fun getAll(): List<SearchRequestEntity>

    @Query("SELECT * FROM SearchRequests ORDER BY date_added DESC LIMIT 5")
    fun observeAll(): Flow<List<SearchRequestEntity>>
}
