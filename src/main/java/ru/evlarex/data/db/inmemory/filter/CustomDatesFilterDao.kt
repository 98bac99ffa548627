package ru.evlarex.data.db.inmemory.filter

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/*
 * DAO that stores and exposes custom dates filters.
 */
@Dao
interface CustomDatesFilterDao {
    /**
     * Inserts the row, or updates the existing one when the id already exists.
     */
    @Upsert
    suspend fun upsert(entity: CustomDatesFilterEntity)

    /**
     * Emits the full table on every change; an empty table gives an empty list.
     */
    @Query("SELECT * FROM CustomDatesFilter")
    fun observeAll(): Flow<List<CustomDatesFilterEntity>>
}
