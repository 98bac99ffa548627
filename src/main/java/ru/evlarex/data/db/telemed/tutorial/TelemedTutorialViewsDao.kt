/*
 * Room DAO over the TelemedTutorials table. upsert writes a view record, and findAll groups closed
 * rows by type into TutorialViewLog counts. Rows can also be looked up or deleted by type string
 * or by id.
 */
package ru.evlarex.data.db.telemed.tutorial

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ru.evlarex.domain.telemed.model.TutorialViewLog

@Dao
interface TelemedTutorialViewsDao {
  @Upsert
  suspend fun upsert(telemedTutorialEntity: TutorialViewEntity)

  /**
   * How many tutorials of each type were closed.
   */
  @Query("SELECT type, COUNT(*) as count FROM TelemedTutorials WHERE was_closed = 1 GROUP BY type")
  suspend fun findAll(): List<TutorialViewLog>

  @Query("SELECT * FROM TelemedTutorials WHERE type=:type")
  suspend fun findByType(type: String): TutorialViewEntity?

  @Query(value = "DELETE FROM TelemedTutorials WHERE type=:type")
  suspend fun deleteByType(type: String)

  @Query(value = "DELETE FROM TelemedTutorials WHERE id=:id")
  suspend fun deleteById(id: Int)
}
