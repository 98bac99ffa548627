/*
 * Room implementation of the custom dates filter DAO. upsert writes an entity through an upsert
 * adapter that first tries a plain INSERT and runs the UPDATE instead when a row with the same id
 * already exists. Both paths turn from and to into text with the shared AppDateTypeConverter.
 * observeAll reads every row back through the same converter and emits a new list each time the
 * CustomDatesFilter table changes, so an upsert here triggers a fresh emission.
 */
package ru.evlarex.data.db.inmemory.filter

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.typeconverters.AppDateTypeConverter
import ru.evlarex.domain.common.model.AppDate

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class CustomDatesFilterDao_Impl(
  db: RoomDatabase,
) : CustomDatesFilterDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves the insert, update and read paths, so dates are written and
   * parsed the same way.
   */
  private val __converter: AppDateTypeConverter = AppDateTypeConverter()

  internal val __upsertAdapterOfCustomDatesFilterEntity: EntityUpsertAdapter<CustomDatesFilterEntity>
  init {
    this.__db = db
    this.__upsertAdapterOfCustomDatesFilterEntity = EntityUpsertAdapter<CustomDatesFilterEntity>(object : EntityInsertAdapter<CustomDatesFilterEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `CustomDatesFilter` (`id`,`from`,`to`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: CustomDatesFilterEntity) {
          statement.bindLong(1, entity.id)
          val _tmp: String = __converter.toDate(entity.from)
          statement.bindText(2, _tmp)
          val _tmp_1: String = __converter.toDate(entity.to)
          statement.bindText(3, _tmp_1)
        }
    }, object : EntityDeleteOrUpdateAdapter<CustomDatesFilterEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `CustomDatesFilter` SET `id` = ?,`from` = ?,`to` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: CustomDatesFilterEntity) {
          statement.bindLong(1, entity.id)
          val _tmp: String = __converter.toDate(entity.from)
          statement.bindText(2, _tmp)
          val _tmp_1: String = __converter.toDate(entity.to)
          statement.bindText(3, _tmp_1)
          // The fourth placeholder is the WHERE id, and the SET id is also bound to entity.id, so
          // the row keeps its key.
          statement.bindLong(4, entity.id)
        }
    })
  }

  override suspend fun upsert(entity: CustomDatesFilterEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfCustomDatesFilterEntity.upsert(_connection, entity)
  }

  override fun observeAll(): Flow<List<CustomDatesFilterEntity>> {
    val _sql: String = "SELECT * FROM CustomDatesFilter"
    // false means the query is not wrapped in a transaction; the array names the table whose
    // changes make the flow run again.
    return createFlow(__db, false, arrayOf("CustomDatesFilter")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name once per run, before stepping, and throw if a column is
        // missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
        val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
        val _result: MutableList<CustomDatesFilterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomDatesFilterEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFrom: AppDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFrom)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFrom)
          }
          _tmpFrom = __converter.fromDate(_tmp)
          val _tmpTo: AppDate
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTo)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTo)
          }
          _tmpTo = __converter.fromDate(_tmp_1)
          _item = CustomDatesFilterEntity(_tmpId,_tmpFrom,_tmpTo)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
