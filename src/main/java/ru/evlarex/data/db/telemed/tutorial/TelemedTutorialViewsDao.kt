package ru.evlarex.data.db.telemed.tutorial

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TelemedTutorialViewsDao {
  /**
   * Upsert inserts, and on a primary-key conflict updates the existing row instead of deleting it.
   */
  @Upsert
  suspend fun upsert(telemedTutorialEntity: TutorialViewEntity)

  @Query("SELECT * FROM TelemedTutorials")
  suspend fun findAll(): List<TutorialViewEntity>

  /**
   * Returns null when no row has this type; more than one match yields only one row.
   */
  @Query("SELECT * FROM TelemedTutorials WHERE type=:type")
  suspend fun findByType(type: String): TutorialViewEntity?

  @Query(value = "DELETE FROM TelemedTutorials WHERE type=:type")
  suspend fun deleteByType(type: String)

  @Query(value = "DELETE FROM TelemedTutorials WHERE id=:id")
  suspend fun deleteById(id: Int)
}
