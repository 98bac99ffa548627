/*
 * Implements TimeSlotsDao for Room. insert binds an entity into an INSERT OR REPLACE statement and
 * runs it on a writable connection. observeByRtaIds builds an IN query with one placeholder per id
 * and returns a Flow that reruns the query whenever TimeSlots changes. One
 * AppDateTimeTypeConverter serves both directions, writing AppDateTime as a Long column and
 * rebuilding it on read.
 */
package ru.evlarex.data.db.inmemory.slots

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ru.evlarex.data.db.typeconverters.AppDateTimeTypeConverter
import ru.evlarex.domain.common.model.AppDateTime

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TimeSlotsDao_Impl(
  __db: RoomDatabase,
) : TimeSlotsDao {
  private val __db: RoomDatabase

  internal val __insertAdapterOfTimeSlotEntity: EntityInsertAdapter<TimeSlotEntity>

  private val __dateTimeConverter: AppDateTimeTypeConverter = AppDateTimeTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfTimeSlotEntity = object : EntityInsertAdapter<TimeSlotEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TimeSlots` (`rtaId`,`dateTime`,`workplaceId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TimeSlotEntity) {
        statement.bindText(1, entity.rtaId)
        // If the converter returns null, the column is stored as SQL NULL, and observeByRtaIds
        // then fails when it reads that row.
        val _tmp: Long? = __dateTimeConverter.toLong(entity.dateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmpWorkplaceId: Int? = entity.workplaceId
        if (_tmpWorkplaceId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpWorkplaceId.toLong())
        }
      }
    }
  }

  /**
   * Runs on a connection that is not read-only (false), inside a transaction (true).
   */
  public override suspend fun insert(slot: TimeSlotEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfTimeSlotEntity.insert(_connection, slot)
  }

  public override fun observeByRtaIds(rtaIds: List<String>): Flow<List<TimeSlotEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM TimeSlots WHERE rtaId in(")
    val _inputSize: Int = rtaIds.size
    // For three ids the SQL becomes in(?,?,?), so the bind loop below must walk the same list in
    // the same order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The block runs again each time TimeSlots is invalidated, and each run prepares and binds a
    // fresh statement from the SQL built above.
    return createFlow(__db, false, arrayOf("TimeSlots"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // SQLite parameters are 1-based.
      var _argIndex: Int = 1
      for (_item: String in rtaIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      try {
        val _columnIndexOfRtaId: Int = getColumnIndexOrThrow(_stmt, "rtaId")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfWorkplaceId: Int = getColumnIndexOrThrow(_stmt, "workplaceId")
        val _result: MutableList<TimeSlotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: TimeSlotEntity
          val _tmpRtaId: String
          _tmpRtaId = _stmt.getText(_columnIndexOfRtaId)
          val _tmpDateTime: AppDateTime
          val _tmp: Long? = if (_stmt.isNull(_columnIndexOfDateTime)) null else
              _stmt.getLong(_columnIndexOfDateTime)
          val _tmp_1: AppDateTime? = __dateTimeConverter.toAppDateTime(_tmp)
          if (_tmp_1 == null) {
            // If the converter yields null for a row, the whole query fails with
            // IllegalStateException; the row is not skipped.
            error("Expected NON-NULL 'ru.evlarex.domain.common.model.AppDateTime', but it was NULL.")
          } else {
            _tmpDateTime = _tmp_1
          }
          val _tmpWorkplaceId: Int?
          if (_stmt.isNull(_columnIndexOfWorkplaceId)) {
            _tmpWorkplaceId = null
          } else {
            // The column is read as a 64-bit integer, and toInt keeps only its low 32 bits.
            _tmpWorkplaceId = _stmt.getLong(_columnIndexOfWorkplaceId).toInt()
          }
          _item_1 = TimeSlotEntity(_tmpWorkplaceId,_tmpRtaId,_tmpDateTime)
          _result.add(_item_1)
        }
        _result
      } finally {
        // The statement is closed even when a row fails to convert.
        _stmt.close()
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
