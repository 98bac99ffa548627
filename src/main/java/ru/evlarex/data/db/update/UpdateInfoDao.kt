/*
 * Defines the Room DAO for the Updates table, with a replacing insert and an observable lookup by
 * version code.
 */
package ru.evlarex.data.db.update

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
internal interface UpdateInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(updateEntity: UpdateEntity)

    /**
     * Emits null when no row matches and emits again after the table changes.
     */
    @Query("SELECT * FROM Updates WHERE version_code = :versionCode")
    fun getUpdateInfo(versionCode: Int): Flow<UpdateEntity?>
}
