/*
 * A Room DAO for PlusTutorials that reads every row, or inserts or updates one row matched on its
 * type key.
 */
package ru.evlarex.data.db.telemed.tutorial.plus

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
internal interface PlusTutorialViewsDao {

  @Query("SELECT * FROM PlusTutorials")
  suspend fun getAll(): List<PlusTutorialViewEntity>

  @Upsert
  suspend fun upsert(entity: PlusTutorialViewEntity)
}
