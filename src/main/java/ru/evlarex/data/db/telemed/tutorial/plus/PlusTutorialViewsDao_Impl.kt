/*
 * Implements the plus tutorial DAO with Room's connection API. getAll runs through
 * performSuspending as read-only without a transaction, reads columns by fixed position and turns
 * each type string into an enum. upsert runs as a write inside a transaction, and the adapter
 * first tries an INSERT. If that hits the primary-key conflict, it runs an UPDATE matched on type.
 * The private converters keep the stored text and the enum constants in step.
 */
package ru.evlarex.data.db.telemed.tutorial.plus

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

internal class PlusTutorialViewsDao_Impl(
  private val __db: RoomDatabase
) : PlusTutorialViewsDao {
  /**
   * Example: upserting (CONCLUSION, 3, 17) inserts a row if none exists; if a CONCLUSION row is
   * already there, the conflict switches to the update, which sets shown_count to 3 and
   * last_shown_visit to 17.
   */
  internal val upsertAdapter: EntityUpsertAdapter<PlusTutorialViewEntity> =
      EntityUpsertAdapter<PlusTutorialViewEntity>(
          object : EntityInsertAdapter<PlusTutorialViewEntity>() {
            protected override fun createQuery(): String =
                "INSERT INTO `PlusTutorials` (`type`,`shown_count`,`last_shown_visit`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PlusTutorialViewEntity) {
              statement.bindText(1, entity.type.toDbValue())
              statement.bindLong(2, entity.shownCount.toLong())
              statement.bindLong(3, entity.lastShownVisit)
            }
          },
          object : EntityDeleteOrUpdateAdapter<PlusTutorialViewEntity>() {
            protected override fun createQuery(): String =
                "UPDATE `PlusTutorials` SET `type` = ?,`shown_count` = ?,`last_shown_visit` = ? WHERE `type` = ?"

            // The fourth binding repeats the type for the WHERE clause, so the update touches only
            // the row with the same primary key.
            protected override fun bind(statement: SQLiteStatement, entity: PlusTutorialViewEntity) {
              statement.bindText(1, entity.type.toDbValue())
              statement.bindLong(2, entity.shownCount.toLong())
              statement.bindLong(3, entity.lastShownVisit)
              statement.bindText(4, entity.type.toDbValue())
            }
          })

  public override suspend fun getAll(): List<PlusTutorialViewEntity> {
    val true_ = true
    return performSuspending(__db, true_, false) { _connection ->
      val _stmtSql: String = "SELECT * FROM PlusTutorials"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // These fixed positions assume SELECT * returns type, shown_count and last_shown_visit in
        // that order; if the table's column order changed, the values would be read from the wrong
        // columns.
        val _columnIndexOfType: Int = 0
        val _columnIndexOfShownCount: Int = 1
        val _columnIndexOfLastShownVisit: Int = 2
        val _result: MutableList<PlusTutorialViewEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlusTutorialViewEntity
          val _tmpType: PlusTutorialTypeEntity
          _tmpType = _stmt.getText(_columnIndexOfType).toPlusTutorialTypeEntity()
          val _tmpShownCount: Int
          // The stored long is narrowed to Int, so values outside the Int range wrap around.
          _tmpShownCount = _stmt.getLong(_columnIndexOfShownCount).toInt()
          val _tmpLastShownVisit: Long
          _tmpLastShownVisit = _stmt.getLong(_columnIndexOfLastShownVisit)
          _item = PlusTutorialViewEntity(_tmpType,_tmpShownCount,_tmpLastShownVisit)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(entity: PlusTutorialViewEntity): Unit = performSuspending(__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, entity)
  }

  internal fun toPlusTutorialTypeEntity(value: String): PlusTutorialTypeEntity = value.toPlusTutorialTypeEntity()

  /**
   * Any text other than the three exact names, such as lowercase "conclusion", throws and aborts
   * the whole getAll call.
   */
  private fun String.toPlusTutorialTypeEntity(): PlusTutorialTypeEntity {
    when(this) {
      "CONCLUSION" -> return PlusTutorialTypeEntity.CONCLUSION
      "CONVERSATIONS_HISTORY" -> return PlusTutorialTypeEntity.CONVERSATIONS_HISTORY
      "CHAT_HISTORY" -> return PlusTutorialTypeEntity.CHAT_HISTORY
      else -> {
        var e = IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
        throw e
      }
    }
  }

  /**
   * The when has no else branch, so a new enum constant will not compile until it gets a stored
   * string here.
   */
  private fun PlusTutorialTypeEntity.toDbValue(): String {
    return when(this) {
      PlusTutorialTypeEntity.CONCLUSION -> "CONCLUSION"
      PlusTutorialTypeEntity.CONVERSATIONS_HISTORY -> "CONVERSATIONS_HISTORY"
      PlusTutorialTypeEntity.CHAT_HISTORY -> "CHAT_HISTORY"
    }
  }

  public companion object
}
