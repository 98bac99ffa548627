/*
 * Implements UpdateInfoDao on Room's SQLite driver API. An INSERT OR REPLACE adapter binds each
 * UpdateEntity column by position. The lookup prepares a SELECT by version code inside a flow that
 * observes the table. Both paths convert update_type through one shared UpdateTypeEntityConverter
 * and checkedAt through LocalDateTime text. Both must therefore stay in step with UpdateEntity's
 * columns and the LocalDateTimeConverter format.
 */
package ru.evlarex.data.db.update

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
internal class UpdateInfoDao_Impl(
    __db: RoomDatabase,
) : UpdateInfoDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfUpdateEntity: EntityInsertAdapter<UpdateEntity>

  private val __updateTypeEntityConverter: UpdateTypeEntityConverter = UpdateTypeEntityConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfUpdateEntity = object : EntityInsertAdapter<UpdateEntity>() {
      // OR REPLACE removes any row with the same id before inserting, which matches the DAO's
      // REPLACE strategy.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Updates` (`id`,`version_code`,`update_type`,`checked_at`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.versionCode.toLong())
        // Binding positions follow the column list above. The converter returns null only for a
        // null type, and that null is bound as SQL NULL.
        val _tmp: String? = __updateTypeEntityConverter.fromUpdateTypeEntity(entity.updateType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // toString gives ISO-8601 text such as 2024-03-01T10:00, which LocalDateTime.parse reads
        // back when querying.
        statement.bindText(4, entity.checkedAt.toString())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction.
   */
  public override suspend fun insert(updateEntity: UpdateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUpdateEntity.insert(_connection, updateEntity)
  }

  public override fun getUpdateInfo(versionCode: Int): Flow<UpdateEntity?> {
    val _sql: String = "SELECT * FROM Updates WHERE version_code = ?"
    // Runs the query again and emits whenever Room sees the Updates table change.
    return createFlow(__db, false, arrayOf("Updates")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, versionCode.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "version_code")
        val _columnIndexOfUpdateType: Int = getColumnIndexOrThrow(_stmt, "update_type")
        val _columnIndexOfCheckedAt: Int = getColumnIndexOrThrow(_stmt, "checked_at")
        val _result: UpdateEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpVersionCode: Int
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode).toInt()
          val _tmpUpdateType: UpdateTypeEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUpdateType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUpdateType)
          }
          // The converter turns a NULL column into NO_UPDATE and throws NoSuchElementException for
          // unrecognised text.
          val _tmp_1: UpdateTypeEntity? = __updateTypeEntityConverter.toUpdateTypeEntity(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'ru.evlarex.data.db.update.UpdateTypeEntity', but it was NULL.")
          } else {
            _tmpUpdateType = _tmp_1
          }
          val _tmpCheckedAt: LocalDateTime
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCheckedAt)
          _tmpCheckedAt = LocalDateTime.parse(_tmp_2)
          _result = UpdateEntity(_tmpId, _tmpVersionCode, _tmpUpdateType, _tmpCheckedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
