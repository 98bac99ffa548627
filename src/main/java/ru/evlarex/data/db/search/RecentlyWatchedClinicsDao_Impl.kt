/*
 * Keeps the clinics the user recently viewed in RecentlyWatchedClinics. Writes go through an
 * insert adapter that flattens the optional metro station, its line and the line color into
 * columns 14 to 21. Every read goes through readClinics, which rebuilds those objects. It treats
 * eight NULL metro columns as no station, and two NULL line columns as no line. getAll and
 * observeAll keep one row per id with its latest date_added. The observed flow runs its query
 * again whenever the table changes. Bulk deletes share executeUpdate, which runs each statement in
 * a write transaction.
 */
package ru.evlarex.data.db.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.ColorEntity
import ru.evlarex.data.db.search.model.LineEntity
import ru.evlarex.data.db.search.model.MetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class RecentlyWatchedClinicsDao_Impl(
  __db: RoomDatabase,
) : RecentlyWatchedClinicsDao {
  /**
   * Used both by performSuspending and by createFlow, so one-shot and observed reads see the same
   * database.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used for every insert.
   */
  public val __insertAdapterOfRecentlyWatchedClinicEntity: EntityInsertAdapter<RecentlyWatchedClinicEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyWatchedClinicEntity = object : EntityInsertAdapter<RecentlyWatchedClinicEntity>() {
      // nullif makes an id of 0 generate a new key. A nonzero id replaces the existing row with
      // that id, so viewing a clinic again overwrites its date_added and other columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentlyWatchedClinics` (`id`,`date_added`,`name`,`picture`,`rating`,`address`,`response_count`,`scores_count`,`phone`,`favorite`,`has_sign_btn`,`has_call_btn`,`has_rta`,`metro_station_id`,`metro_station_name`,`metro_station_distance`,`metro_station_distance_meters`,`metro_station_distance_minutes`,`metro_station_total`,`metro_station_line_name`,`metro_station_line_color_color_int`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 21 placeholders in column order. Nullable values become SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: RecentlyWatchedClinicEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.dateAdded)
        statement.bindText(3, entity.name)
        val _tmpPicture: String? = entity.picture
        if (_tmpPicture == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPicture)
        }
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(5)
        } else {
          // The Float rating is widened to a double, and readClinics narrows it back with toFloat.
          statement.bindDouble(5, _tmpRating.toDouble())
        }
        statement.bindText(6, entity.address)
        val _tmpResponseCount: Int? = entity.responseCount
        if (_tmpResponseCount == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpResponseCount.toLong())
        }
        val _tmpScoresCount: Int? = entity.scoresCount
        if (_tmpScoresCount == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpScoresCount.toLong())
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPhone)
        }
        // favorite is stored as 1 or 0 and is never NULL.
        val _tmp: Int = if (entity.favorite) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        // These three booleans can be NULL, so they keep three states: NULL, 1 for true and 0 for
        // false.
        bindNullableBoolean(statement, 11, entity.hasSignBtn)
        bindNullableBoolean(statement, 12, entity.hasCallBtn)
        bindNullableBoolean(statement, 13, entity.hasRta)
        // The embedded station is written across eight columns. Whether those columns are NULL is
        // how readClinics decides if a station exists.
        val _tmpMetroStation: MetroStationEntity? = entity.metroStation
        if (_tmpMetroStation != null) {
          val _tmpId: Int? = _tmpMetroStation.id
          if (_tmpId == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpId.toLong())
          }
          // With a station present, name, distance, meters and minutes are always bound as values.
          statement.bindText(15, _tmpMetroStation.name)
          statement.bindText(16, _tmpMetroStation.distance)
          statement.bindLong(17, _tmpMetroStation.distanceMeters.toLong())
          statement.bindLong(18, _tmpMetroStation.distanceMinutes.toLong())
          val _tmpTotal: Int? = _tmpMetroStation.total
          if (_tmpTotal == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmpTotal.toLong())
          }
          val _tmpLine: LineEntity? = _tmpMetroStation.line
          // When a line is present, its name and color can still each be NULL on their own.
          if (_tmpLine != null) {
            val _tmpLineName: String? = _tmpLine.name
            if (_tmpLineName == null) {
              statement.bindNull(20)
            } else {
              statement.bindText(20, _tmpLineName)
            }
            val _tmpColor: ColorEntity? = _tmpLine.color
            if (_tmpColor == null) {
              statement.bindNull(21)
            } else {
              // Only the integer inside the color is stored.
              statement.bindLong(21, _tmpColor.colorInt.toLong())
            }
          } else {
            // No line means both line columns are NULL, which readClinics reads back as a null
            // line.
            statement.bindNull(20)
            statement.bindNull(21)
          }
        } else {
          // No station means columns 14 to 21 are all NULL. This is the one case that readClinics
          // turns back into a null station.
          for (_index in 14..21) {
            statement.bindNull(_index)
          }
        }
      }
    }
  }

  /**
   * Writes true as 1, false as 0 and null as SQL NULL.
   */
  private fun bindNullableBoolean(statement: SQLiteStatement, index: Int, value: Boolean?) {
    val _tmp: Int? = value?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(index)
    } else {
      statement.bindLong(index, _tmp.toLong())
    }
  }

  /**
   * Runs as one write transaction on a writable connection.
   */
  public override suspend fun insert(clinic: RecentlyWatchedClinicEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentlyWatchedClinicEntity.insert(_connection, clinic)
  }

  public override suspend fun getAll(): List<RecentlyWatchedClinicEntity> {
    // Grouping by id with max keeps one row per clinic, and in SQLite the plain columns come from
    // the row holding the maximum. So both date_added columns hold the same value, and it does not
    // matter which one the index lookup finds. For example, id 7 saved at 100 and at 200 comes
    // back once, at 200. At most 20 rows are returned.
    val _sql: String = "SELECT *, max(date_added) as date_added FROM RecentlyWatchedClinics GROUP BY id ORDER BY date_added DESC limit 20"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readClinics(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flow<List<RecentlyWatchedClinicEntity>> {
    // Same query as getAll but limited to 10 rows. createFlow watches RecentlyWatchedClinics and
    // runs the query again, emitting a new list, after each change to that table.
    val _sql: String = "SELECT *, max(date_added) as date_added FROM RecentlyWatchedClinics GROUP BY id ORDER BY date_added DESC limit 10"
    return createFlow(__db, false, arrayOf("RecentlyWatchedClinics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readClinics(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row matches.
   */
  public override suspend fun getById(id: Int?): RecentlyWatchedClinicEntity? {
    val _sql: String = "SELECT * FROM RecentlyWatchedClinics WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (id == null) {
          // A null id binds NULL, and id = NULL is never true, so a null id always gives null.
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, id.toLong())
        }
        readClinics(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    executeUpdate("DELETE FROM RecentlyWatchedClinics")
  }

  /**
   * Keeps the ten ids with the newest date_added. With 12 clinics stored, the two oldest are
   * deleted.
   */
  public override suspend fun trimHistory() {
    executeUpdate("DELETE FROM RecentlyWatchedClinics WHERE id NOT IN (SELECT id FROM RecentlyWatchedClinics ORDER BY date_added DESC LIMIT 10)")
  }

  /**
   * A null id binds NULL, which matches no row, so nothing is deleted.
   */
  public override suspend fun deleteById(id: Int?) {
    val _sql: String = "DELETE FROM RecentlyWatchedClinics WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (id == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, id.toLong())
        }
        // step runs the DELETE, and its result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM RecentlyWatchedClinics"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT always returns one row. The 0 branch covers a statement that returns no row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a statement with no arguments inside a write transaction and closes it even if the step
   * throws.
   */
  private suspend fun executeUpdate(_sql: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up all 21 columns once, before any row, so a missing column throws even when the result
   * is empty. Each row then becomes one entity.
   */
  private fun readClinics(_stmt: SQLiteStatement): List<RecentlyWatchedClinicEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "date_added")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfPicture: Int = getColumnIndexOrThrow(_stmt, "picture")
    val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
    val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
    val _columnIndexOfResponseCount: Int = getColumnIndexOrThrow(_stmt, "response_count")
    val _columnIndexOfScoresCount: Int = getColumnIndexOrThrow(_stmt, "scores_count")
    val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
    val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
    val _columnIndexOfHasSignBtn: Int = getColumnIndexOrThrow(_stmt, "has_sign_btn")
    val _columnIndexOfHasCallBtn: Int = getColumnIndexOrThrow(_stmt, "has_call_btn")
    val _columnIndexOfHasRta: Int = getColumnIndexOrThrow(_stmt, "has_rta")
    val _columnIndexOfMetroStationId: Int = getColumnIndexOrThrow(_stmt, "metro_station_id")
    val _columnIndexOfMetroStationName: Int = getColumnIndexOrThrow(_stmt, "metro_station_name")
    val _columnIndexOfMetroStationDistance: Int = getColumnIndexOrThrow(_stmt, "metro_station_distance")
    val _columnIndexOfMetroStationDistanceMeters: Int = getColumnIndexOrThrow(_stmt, "metro_station_distance_meters")
    val _columnIndexOfMetroStationDistanceMinutes: Int = getColumnIndexOrThrow(_stmt, "metro_station_distance_minutes")
    val _columnIndexOfMetroStationTotal: Int = getColumnIndexOrThrow(_stmt, "metro_station_total")
    val _columnIndexOfMetroStationLineName: Int = getColumnIndexOrThrow(_stmt, "metro_station_line_name")
    val _columnIndexOfMetroStationLineColorColorInt: Int = getColumnIndexOrThrow(_stmt, "metro_station_line_color_color_int")
    val _result: MutableList<RecentlyWatchedClinicEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpDateAdded: Long = _stmt.getLong(_columnIndexOfDateAdded)
      val _tmpName: String = _stmt.getText(_columnIndexOfName)
      val _tmpPicture: String? = if (_stmt.isNull(_columnIndexOfPicture)) null else _stmt.getText(_columnIndexOfPicture)
      // The stored double is narrowed to Float. A NULL rating stays null.
      val _tmpRating: Float? = if (_stmt.isNull(_columnIndexOfRating)) null else _stmt.getDouble(_columnIndexOfRating).toFloat()
      val _tmpAddress: String = _stmt.getText(_columnIndexOfAddress)
      val _tmpResponseCount: Int? = if (_stmt.isNull(_columnIndexOfResponseCount)) null else _stmt.getLong(_columnIndexOfResponseCount).toInt()
      val _tmpScoresCount: Int? = if (_stmt.isNull(_columnIndexOfScoresCount)) null else _stmt.getLong(_columnIndexOfScoresCount).toInt()
      val _tmpPhone: String? = if (_stmt.isNull(_columnIndexOfPhone)) null else _stmt.getText(_columnIndexOfPhone)
      // Any nonzero value counts as true.
      val _tmpFavorite: Boolean = _stmt.getLong(_columnIndexOfFavorite).toInt() != 0
      // Each of the three flags can be NULL, true or false, matching bindNullableBoolean.
      val _tmpHasSignBtn: Boolean? = if (_stmt.isNull(_columnIndexOfHasSignBtn)) null else _stmt.getLong(_columnIndexOfHasSignBtn).toInt() != 0
      val _tmpHasCallBtn: Boolean? = if (_stmt.isNull(_columnIndexOfHasCallBtn)) null else _stmt.getLong(_columnIndexOfHasCallBtn).toInt() != 0
      val _tmpHasRta: Boolean? = if (_stmt.isNull(_columnIndexOfHasRta)) null else _stmt.getLong(_columnIndexOfHasRta).toInt() != 0
      val _tmpMetroStation: MetroStationEntity?
      if (_stmt.isNull(_columnIndexOfMetroStationId) && _stmt.isNull(_columnIndexOfMetroStationName) &&
          _stmt.isNull(_columnIndexOfMetroStationDistance) && _stmt.isNull(_columnIndexOfMetroStationDistanceMeters) &&
          _stmt.isNull(_columnIndexOfMetroStationDistanceMinutes) && _stmt.isNull(_columnIndexOfMetroStationTotal) &&
          _stmt.isNull(_columnIndexOfMetroStationLineName) && _stmt.isNull(_columnIndexOfMetroStationLineColorColorInt)) {
        _tmpMetroStation = null
      } else {
        val _tmpStationId: Int? = if (_stmt.isNull(_columnIndexOfMetroStationId)) null else _stmt.getLong(_columnIndexOfMetroStationId).toInt()
        val _tmpStationName: String = _stmt.getText(_columnIndexOfMetroStationName)
        val _tmpDistance: String = _stmt.getText(_columnIndexOfMetroStationDistance)
        val _tmpDistanceMeters: Int = _stmt.getLong(_columnIndexOfMetroStationDistanceMeters).toInt()
        val _tmpDistanceMinutes: Int = _stmt.getLong(_columnIndexOfMetroStationDistanceMinutes).toInt()
        val _tmpTotal: Int? = if (_stmt.isNull(_columnIndexOfMetroStationTotal)) null else _stmt.getLong(_columnIndexOfMetroStationTotal).toInt()
        val _tmpLine: LineEntity?
        if (_stmt.isNull(_columnIndexOfMetroStationLineName) && _stmt.isNull(_columnIndexOfMetroStationLineColorColorInt)) {
          _tmpLine = null
        } else {
          val _tmpLineName: String? = if (_stmt.isNull(_columnIndexOfMetroStationLineName)) null else _stmt.getText(_columnIndexOfMetroStationLineName)
          // A stored integer is wrapped back into a ColorEntity.
          val _tmpColor: ColorEntity? = if (_stmt.isNull(_columnIndexOfMetroStationLineColorColorInt)) null else ColorEntity(_stmt.getLong(_columnIndexOfMetroStationLineColorColorInt).toInt())
          _tmpLine = LineEntity(_tmpLineName, _tmpColor)
        }
        // The constructor takes the line third, after the name, which differs from the column
        // order used when binding.
        _tmpMetroStation = MetroStationEntity(_tmpStationId, _tmpStationName, _tmpLine, _tmpDistance, _tmpDistanceMeters,
            _tmpDistanceMinutes, _tmpTotal)
      }
      // The arguments follow the entity's constructor, where the station comes before the three
      // nullable flags. This is the reverse of their order in the columns.
      _result.add(RecentlyWatchedClinicEntity(_tmpId, _tmpDateAdded, _tmpName, _tmpPicture, _tmpRating, _tmpAddress,
          _tmpResponseCount, _tmpScoresCount, _tmpPhone, _tmpFavorite, _tmpMetroStation, _tmpHasSignBtn, _tmpHasCallBtn,
          _tmpHasRta))
    }
    return _result
  }

  public companion object
}
