/*
 * Session storage keyed by id: upsert writes a row, deleteAll clears every row, observeById emits
 * as the table changes, and getById reads once without suspending.
 */
package ru.evlarex.data.db.inmemory.healthtracker

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface HealthTrackerSessionDao {

    @Upsert
    suspend fun upsert(entity: HealthTrackerSessionEntity)

    @Query("DELETE FROM HealthTrackerSessionEntity")
    suspend fun deleteAll()

    @Query("SELECT * FROM HealthTrackerSessionEntity where id = :id")
    fun observeById(id: Int): Flow<HealthTrackerSessionEntity?>

    @Query("SELECT * FROM HealthTrackerSessionEntity where id = :id")
    fun getById(id: Int): HealthTrackerSessionEntity?
}
