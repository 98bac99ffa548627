/*
 * Room dao for recently used city districts: saveUsed replaces the stored set by clearing the
 * table and then inserting, observeAll streams the rows, and rows can be deleted one by id or all
 * at once.
 */
package ru.evlarex.data.db.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity

@Dao
interface RecentlyUsedCityDistrictsDao {

    /**
     * Passing an empty list leaves the table empty.
     */
    suspend fun saveUsed(districts: ArrayList<RecentlyUsedCityDistrictEntity>) {
        deleteAll()
        insertAll(districts)
    }

    /**
     * A row whose key clashes with an existing row overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(districts: List<RecentlyUsedCityDistrictEntity>)

    @Query("SELECT * FROM recently_used_city_districts")
    fun observeAll(): Flow<List<RecentlyUsedCityDistrictEntity>>

    @Query("DELETE FROM recently_used_city_districts WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM recently_used_city_districts")
    suspend fun deleteAll()
}
