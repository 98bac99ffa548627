/*
 * Declares one suspending insert for a personalization analytics entity, which overwrites any row
 * it conflicts with.
 */
package ru.evlarex.data.db.telemed.blocks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.evlarex.data.db.telemed.blocks.model.PersonalizationAnalyticsEntity

@Dao
interface PersonalizationAnalyticDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PersonalizationAnalyticsEntity)
}
