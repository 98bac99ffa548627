/*
 * Implements the story DAO on a RoomDatabase. Inserts go through a prepared insert adapter that
 * replaces any row with the same id. The count reads a single aggregate row.
 */
package ru.evlarex.data.db.inmemory.stories

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import ru.evlarex.data.db.inmemory.stories.model.StoryEntity

@Suppress("ktlint:standard:filename", "ClassName")
public class StoriesDao_Impl(
  private val __db: RoomDatabase,
) : StoriesDao {
  internal val __insertAdapterOfStoryEntity: EntityInsertAdapter<StoryEntity> =
    object : EntityInsertAdapter<StoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Story` (`id`,`forceOpen`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Booleans are stored as 1 or 0, which is the value the count query's forceOpen = 1 filter
        // matches.
        val _tmp: Int = if (entity.forceOpen) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }

  /**
   * The false and true flags run the insert on a writable connection inside a transaction.
   */
  public override suspend fun insertStory(story: StoryEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfStoryEntity.insert(_connection, story)
  }

  public override suspend fun countForceStories(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Story WHERE forceOpen = 1"
    // The count runs on a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _result: Int
        // COUNT(*) yields one row; if no row comes back, the result falls back to 0.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        // Closing in finally releases the statement even when stepping or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object
}
