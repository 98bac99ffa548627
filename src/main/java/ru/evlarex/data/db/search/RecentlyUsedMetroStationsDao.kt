/*
 * Declares the Room queries for recently used metro stations: a Flow of all rows by descending id,
 * a replacing batch insert, and deletes for every row or for one id.
 */
package ru.evlarex.data.db.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity

@Dao
public interface RecentlyUsedMetroStationsDao {
  @Query(value = "SELECT * FROM RecentlyUsedMetroStations ORDER BY id DESC")
  public fun observeAll(): Flow<List<RecentlyUsedMetroStationEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertAll(list: List<RecentlyUsedMetroStationEntity>)

  // Replaces all stored stations with the given ones
  @Transaction
  public suspend fun saveUsed(list: ArrayList<RecentlyUsedMetroStationEntity>) {
    // Clearing must come first, because the reverse order would delete the rows just inserted;
    // @Transaction makes the two steps commit together.
    clearAll()
    insertAll(list)
  }

  @Query(value = "DELETE FROM RecentlyUsedMetroStations")
  public suspend fun clearAll()

  @Query(value = "DELETE FROM RecentlyUsedMetroStations WHERE id = :id")
  public suspend fun deleteById(id: Int)
}
