/*
 * Room queries for the recently watched clinics table. Inserts overwrite conflicting rows, and
 * reads collapse rows by id into a newest-first history. Deletes remove everything, one id, or all
 * but the newest ten.
 */
package ru.evlarex.data.db.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity

@Dao
interface RecentlyWatchedClinicsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(clinic: RecentlyWatchedClinicEntity)

    /**
     * GROUP BY id with max(date_added) gives one row per id with its latest date, so the 20-row
     * limit counts distinct clinics.
     */
    @Query("SELECT *, max(date_added) as date_added FROM RecentlyWatchedClinics GROUP BY id ORDER BY date_added DESC limit 20")
    suspend fun getAll(): List<RecentlyWatchedClinicEntity>

    /**
     * Works like getAll but is capped at 10, and Room re-emits it whenever the table changes.
     */
    @Query("SELECT *, max(date_added) as date_added FROM RecentlyWatchedClinics GROUP BY id ORDER BY date_added DESC limit 10")
    fun observeAll(): Flow<List<RecentlyWatchedClinicEntity>>

    /**
     * A null id compares as SQL NULL and matches no row, so it returns null.
     */
    @Query("SELECT * FROM RecentlyWatchedClinics WHERE id = :id")
    suspend fun getById(id: Int?): RecentlyWatchedClinicEntity?

    @Query("DELETE FROM RecentlyWatchedClinics")
    suspend fun deleteAll()

    @Query("DELETE FROM RecentlyWatchedClinics WHERE id = :id")
    suspend fun deleteById(id: Int?)

    @Query("SELECT COUNT(*) FROM RecentlyWatchedClinics")
    suspend fun count(): Int

    // Keeps only the most recently added entries
    @Query("DELETE FROM RecentlyWatchedClinics WHERE id NOT IN (SELECT id FROM RecentlyWatchedClinics ORDER BY date_added DESC LIMIT 10)")
    suspend fun trimHistory()

}
