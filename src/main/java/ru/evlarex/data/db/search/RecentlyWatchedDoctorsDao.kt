/*
 * Declares Room data access for recently watched doctor entities, with a Flow of all rows plus
 * lookup, insert, deletion and counting.
 */
package ru.evlarex.data.db.search

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity

@Dao
interface RecentlyWatchedDoctorsDao {

    fun observeAll(): Flow<List<RecentlyWatchedDoctorEntity>>

    /**
     * Returns the row itself, with null meaning no match.
     */
    suspend fun existsById(doctorId: Int?): RecentlyWatchedDoctorEntity?

    suspend fun insert(doctor: RecentlyWatchedDoctorEntity)

    suspend fun deleteOutdated()

    suspend fun deleteAll()

    suspend fun count(): Int
}
