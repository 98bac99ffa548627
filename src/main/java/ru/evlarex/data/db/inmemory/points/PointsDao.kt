/*
 * Declares the Room access for the Points table: a flow that yields its row or null, an insert
 * that replaces on conflict, and a delete of every row.
 */
package ru.evlarex.data.db.inmemory.points

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.inmemory.points.model.PointsEntity

@Dao
interface PointsDao {

    @Query("SELECT * FROM Points")
    fun getPointsFlow(): Flow<PointsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PointsEntity)

    @Query("DELETE FROM Points")
    suspend fun deleteAll()
}
