/*
 * Implements the metro station DAO on a Room database, storing each RecentlyUsedMetroStationEntity
 * as one flat row. The nested MetroStationEntity, its optional LineEntity and that line's optional
 * ColorEntity become metroStation_ prefixed columns. The insert adapter flattens entities on write
 * and observeAll rebuilds the nesting on read, so the column order in the insert and the fixed
 * read indexes must stay in step. saveUsed wraps the interface's clearAll-then-insertAll body in
 * one transaction, and the other writes each run as a single transactional statement.
 */
package ru.evlarex.data.db.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.ColorEntity
import ru.evlarex.data.db.search.model.LineEntity
import ru.evlarex.data.db.search.model.MetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity

@Suppress("ktlint", "warnings")
public class RecentlyUsedMetroStationsDao_Impl(
  __db: RoomDatabase,
) : RecentlyUsedMetroStationsDao {
  private val db: RoomDatabase

  internal val insertAdapter: EntityInsertAdapter<RecentlyUsedMetroStationEntity>
  init {
    this.db = __db
    // nullif(?, 0) turns an outer id of 0 into NULL before it is stored. Any other id replaces the
    // row that already holds it.
    this.insertAdapter = object : EntityInsertAdapter<RecentlyUsedMetroStationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentlyUsedMetroStations` (`id`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyUsedMetroStationEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _metroStation: MetroStationEntity = entity.metroStation
        val _tmpId: Int? = _metroStation.id
        if (_tmpId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpId.toLong())
        }
        // Name and distance are bound as text with no null branch, unlike the station id and
        // total.
        statement.bindText(3, _metroStation.name)
        statement.bindText(4, _metroStation.distance)
        statement.bindLong(5, _metroStation.distanceMeters.toLong())
        statement.bindLong(6, _metroStation.distanceMinutes.toLong())
        val _tmpTotal: Int? = _metroStation.total
        if (_tmpTotal == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTotal.toLong())
        }
        // A missing line binds NULL to both line columns, the same as a line whose name and color
        // are both null.
        val _tmpLine: LineEntity? = _metroStation.line
        if (_tmpLine != null) {
          val _tmpName: String? = _tmpLine.name
          if (_tmpName == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpName)
          }
          val _tmpColor: ColorEntity? = _tmpLine.color
          if (_tmpColor != null) {
            val _tmp: Int = _tmpColor.colorInt
            statement.bindLong(9, _tmp.toLong())
          } else {
            statement.bindNull(9)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
  }

  /**
   * Returns stations by descending id and re-runs whenever RecentlyUsedMetroStations is written.
   */
  public override fun observeAll(): Flow<List<RecentlyUsedMetroStationEntity>> {
    val _sql: String = "SELECT * FROM RecentlyUsedMetroStations ORDER BY id DESC"
    return createFlow(db, false, arrayOf("RecentlyUsedMetroStations"),
        object : Function1<SQLiteConnection, List<RecentlyUsedMetroStationEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<RecentlyUsedMetroStationEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Indexes 0 to 8 follow the column list in the insert query, so SELECT * must return the
          // table's columns in that order for these reads to line up.
          val _columnIndexOfId: Int = 0
          val _columnIndexOfMetroStationId: Int = 1
          val _columnIndexOfMetroStationName: Int = 2
          val _columnIndexOfMetroStationDistance: Int = 3
          val _columnIndexOfMetroStationDistanceMeters: Int = 4
          val _columnIndexOfMetroStationDistanceMinutes: Int = 5
          val _columnIndexOfMetroStationTotal: Int = 6
          val _columnIndexOfMetroStationLineName: Int = 7
          val _columnIndexOfMetroStationLineColorColorInt: Int = 8
          val _result: MutableList<RecentlyUsedMetroStationEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: RecentlyUsedMetroStationEntity
            val _tmpMetroStation: MetroStationEntity
            val _tmpId: Int?
            if (_stmt.isNull(_columnIndexOfMetroStationId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfMetroStationId).toInt()
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfMetroStationName)
            val _tmpDistance: String
            _tmpDistance = _stmt.getText(_columnIndexOfMetroStationDistance)
            val _tmpDistanceMeters: Int
            _tmpDistanceMeters = _stmt.getLong(_columnIndexOfMetroStationDistanceMeters).toInt()
            val _tmpDistanceMinutes: Int
            _tmpDistanceMinutes = _stmt.getLong(_columnIndexOfMetroStationDistanceMinutes).toInt()
            val _tmpTotal: Int?
            if (_stmt.isNull(_columnIndexOfMetroStationTotal)) {
              _tmpTotal = null
            } else {
              _tmpTotal = _stmt.getLong(_columnIndexOfMetroStationTotal).toInt()
            }
            // The line is null only when both of its columns are NULL. For example, name NULL with
            // color 255 gives LineEntity(null, ColorEntity(255)), while a saved LineEntity(null,
            // null) comes back as no line at all.
            val _tmpLine: LineEntity?
            if (_stmt.isNull(_columnIndexOfMetroStationLineName) && _stmt.isNull(_columnIndexOfMetroStationLineColorColorInt))
                {
              _tmpLine = null
            } else {
              val _tmpName_1: String?
              if (_stmt.isNull(_columnIndexOfMetroStationLineName)) {
                _tmpName_1 = null
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfMetroStationLineName)
              }
              // A NULL color column yields no ColorEntity; otherwise the stored integer is wrapped
              // in one.
              val _tmpColor: ColorEntity?
              if (_stmt.isNull(_columnIndexOfMetroStationLineColorColorInt)) {
                _tmpColor = null
              } else {
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfMetroStationLineColorColorInt).toInt()
                _tmpColor = ColorEntity(_tmp)
              }
              _tmpLine = LineEntity(_tmpName_1,_tmpColor)
            }
            // The arguments follow the constructor's order, which puts line before the distance
            // fields, not the column order.
            _tmpMetroStation = MetroStationEntity(_tmpId,_tmpName,_tmpLine,_tmpDistance,_tmpDistanceMeters,_tmpDistanceMinutes,_tmpTotal)
            val _tmpId_1: Int
            // The outer id is read last, after the nested station is built, and is treated as
            // never NULL.
            _tmpId_1 = _stmt.getLong(_columnIndexOfId).toInt()
            _item = RecentlyUsedMetroStationEntity(_tmpId_1,_tmpMetroStation)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Runs the interface body, clearAll then insertAll, inside one transaction, so a failed insert
   * also rolls back the clear.
   */
  public override suspend fun saveUsed(list: ArrayList<RecentlyUsedMetroStationEntity>): Unit = performInTransactionSuspending(db) {
    super@RecentlyUsedMetroStationsDao_Impl.saveUsed(list)
  }

  /**
   * Each entity goes through the adapter's bind, and the whole list is written in one writable
   * transaction.
   */
  public override suspend fun insertAll(list: List<RecentlyUsedMetroStationEntity>): Unit = performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      insertAdapter.insert(_connection, list)
    }
  })

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM RecentlyUsedMetroStations"
    // Deletes every row in one statement, after which observers of observeAll get an empty list.
    return performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public override suspend fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM RecentlyUsedMetroStations WHERE id = ?"
    return performSuspending(db, false, true, object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Binds the only placeholder; an id with no matching row is a silent no-op.
          _stmt.bindLong(_argIndex, id.toLong())
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object
}
