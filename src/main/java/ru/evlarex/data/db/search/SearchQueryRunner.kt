/*
 * A single function object whose `when` on `caseId` picks one of 30 behaviours. Cases 0 to 19 take
 * a `SQLiteConnection`, prepare one statement, step it and close it in `finally`. Deletes give
 * `Unit`, counts give an `Int`, and selects give lists of entities. Cases 20 and 23 take a
 * `GlobalBuilder` and register an `EveryNItems` paging rule whose mapper is another instance of
 * this class (case 21 or 22). Those instances turn an `Int` into an `AbandonedCardsModel`. The
 * remaining cases map a map entry or a named item to a string; the only state is `caseId`, and the
 * caller must pass whatever type the chosen branch casts to.
 */
package ru.evlarex.data.db.search

import androidx.room.util.getColumnIndexOrThrow

import ru.evlarex.data.db.search.model.ColorEntity
import ru.evlarex.data.db.search.model.LineEntity
import ru.evlarex.data.db.search.model.MetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyUsedCityDistrictEntity
import ru.evlarex.data.db.search.model.RecentlyUsedMetroStationEntity
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.paging.configurator.GlobalBuilder
import ru.evlarex.domain.paging.configurator.PagingConfigurator
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.domain.survey.model.PagedSurveyTag

/**
 * Shared function object whose behaviour is picked by [caseId]: database queries run on a
 * connection, paging rule setup and small item mappers.
 */
class SearchQueryRunner(
  val caseId: Int,
) : (Any?) -> Any? {
  /**
   * Each branch casts `p1` with `as`, so an argument of the wrong type throws `ClassCastException`
   * before any work is done. The result type depends on the branch: `Unit`, `Int`, a `List` of
   * entities, a model object or a `String`.
   */
  override fun invoke(p1: Any?): Any? {
    return when (caseId) {
      0 -> {
        // `prepare` compiles the SQL and `step` runs it once. The Boolean that `step` returns is
        // ignored because a `DELETE` produces no result rows.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM SearchRequests")
        try {
          _stmt.step()
        } finally {
          // Runs whether or not `step` throws, so the prepared statement is released on both the
          // success and the failure path.
          _stmt.close()
        }
        // Returned explicitly so that delete branches give a definite `Unit` value through the
        // `Any?` signature.
        Unit
      }
      1 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM RecentlyUsedCityDistricts")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      2 -> {
        // There is no `ORDER BY`, so the list follows whatever row order SQLite returns.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT * FROM RecentlyUsedCityDistricts")
        try {
          // Column indices are resolved by name once, before the row loop. A result set missing
          // `id` or `name` throws here, before any row is read.
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
          val _result = mutableListOf<RecentlyUsedCityDistrictEntity>()
          // `step` returns true for each row and false after the last one, so an empty table gives
          // an empty list.
          while (_stmt.step()) {
            val _item: RecentlyUsedCityDistrictEntity
            val _tmpId: Int?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              // The stored integer is read as a `Long` and narrowed with `toInt`, which keeps only
              // the low 32 bits; for example, 4294967297 becomes 1.
              _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            }
            // Constructor arguments are passed in the order id, then name.
            _item = RecentlyUsedCityDistrictEntity(_tmpId,_stmt.getText(_columnIndexOfName))
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      3 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM RecentlyUsedMetroStations")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      4 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT * FROM RecentlyUsedMetroStations")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          // The `metroStation_` prefix marks the station's fields, which are flattened into
          // columns of the same row and rebuilt below into a nested `MetroStationEntity`.
          val _columnIndexOfMetroStationId = getColumnIndexOrThrow(_stmt, "metroStation_id")
          val _columnIndexOfMetroStationName = getColumnIndexOrThrow(_stmt, "metroStation_name")
          val _columnIndexOfMetroStationDistance = getColumnIndexOrThrow(_stmt, "metroStation_distance")
          val _columnIndexOfMetroStationDistanceMeters = getColumnIndexOrThrow(_stmt, "metroStation_distance_meters")
          val _columnIndexOfMetroStationDistanceMinutes = getColumnIndexOrThrow(_stmt, "metroStation_distance_minutes")
          val _columnIndexOfMetroStationTotal = getColumnIndexOrThrow(_stmt, "metroStation_total")
          val _columnIndexOfMetroStationLineName = getColumnIndexOrThrow(_stmt, "metroStation_line_name")
          val _columnIndexOfMetroStationLineColorColor_int = getColumnIndexOrThrow(_stmt, "metroStation_line_color_color_int")
          val _result = mutableListOf<RecentlyUsedMetroStationEntity>()
          while (_stmt.step()) {
            val _item: RecentlyUsedMetroStationEntity
            val _tmpId: Int
            // The outer row id is read without a null check, so it always yields a non-null `Int`;
            // the station's own id further down may be null.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpMetroStation: MetroStationEntity
            val _tmpId_1: Int?
            if (_stmt.isNull(_columnIndexOfMetroStationId)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getLong(_columnIndexOfMetroStationId).toInt()
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfMetroStationName)
            val _tmpDistance: String
            _tmpDistance = _stmt.getText(_columnIndexOfMetroStationDistance)
            val _tmpDistance_rom_meters: Int
            // The meters and minutes columns are read without null checks and stored as non-null
            // `Int` values.
            _tmpDistance_rom_meters = _stmt.getLong(_columnIndexOfMetroStationDistanceMeters).toInt()
            val _tmpDistance_rom_minutes: Int
            _tmpDistance_rom_minutes = _stmt.getLong(_columnIndexOfMetroStationDistanceMinutes).toInt()
            val _tmpTotal: Int?
            if (_stmt.isNull(_columnIndexOfMetroStationTotal)) {
              _tmpTotal = null
            } else {
              _tmpTotal = _stmt.getLong(_columnIndexOfMetroStationTotal).toInt()
            }
            val _tmpLine: LineEntity?
            if (_stmt.isNull(_columnIndexOfMetroStationLineName) && _stmt.isNull(_columnIndexOfMetroStationLineColorColor_int)) {
              _tmpLine = null
            } else {
              val _tmpName_1: String?
              if (_stmt.isNull(_columnIndexOfMetroStationLineName)) {
                _tmpName_1 = null
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfMetroStationLineName)
              }
              val _tmpColor: ColorEntity?
              if (_stmt.isNull(_columnIndexOfMetroStationLineColorColor_int)) {
                _tmpColor = null
              } else {
                // The stored color integer is wrapped in a `ColorEntity`; a NULL column gives no
                // `ColorEntity` at all.
                _tmpColor = ColorEntity(_stmt.getLong(_columnIndexOfMetroStationLineColorColor_int).toInt())
              }
              _tmpLine = LineEntity(_tmpName_1,_tmpColor)
            }
            // The argument order is id, name, line, distance, meters, minutes, total, which
            // differs from the order the columns were read.
            _tmpMetroStation = MetroStationEntity(_tmpId_1,_tmpName,_tmpLine,_tmpDistance,_tmpDistance_rom_meters,_tmpDistance_rom_minutes,_tmpTotal)
            // The result pairs the row's own id with the rebuilt station.
            _item = RecentlyUsedMetroStationEntity(_tmpId,_tmpMetroStation)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT COUNT(*) FROM RecentlyWatchedClinics")
        try {
          val _result: Int
          // `COUNT(*)` yields one row even for an empty table, so the first branch normally runs.
          // The `else` branch gives 0 if no row comes back.
          if (_stmt.step()) {
            // Index 0 is used because the query has a single unnamed result column.
            _result = _stmt.getLong(0).toInt()
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM RecentlyWatchedClinics")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      7 -> {
        // The subquery picks the row with the smallest `date_added`, so only one row is removed
        // even if several share that oldest value. On an empty table the subquery yields NULL, `id
        // = NULL` matches nothing, and nothing is deleted.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM RecentlyWatchedClinics WHERE id = (SELECT id FROM RecentlyWatchedClinics ORDER BY date_added LIMIT 1)")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      8 -> {
        // Returns the five newest rows, newest first. A table with fewer rows gives a shorter
        // list, and an empty table gives an empty list.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT * FROM RecentlyWatchedClinics ORDER BY date_added DESC LIMIT 5")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDateAdded = getColumnIndexOrThrow(_stmt, "date_added")
          val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfPicture = getColumnIndexOrThrow(_stmt, "picture")
          val _columnIndexOfRating = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
          val _columnIndexOfResponseCount = getColumnIndexOrThrow(_stmt, "response_count")
          val _columnIndexOfScoresCount = getColumnIndexOrThrow(_stmt, "scores_count")
          val _columnIndexOfPhone = getColumnIndexOrThrow(_stmt, "phone")
          val _columnIndexOfFavorite = getColumnIndexOrThrow(_stmt, "favorite")
          val _columnIndexOfHasSignBtn = getColumnIndexOrThrow(_stmt, "has_sign_btn")
          val _columnIndexOfHasCallBtn = getColumnIndexOrThrow(_stmt, "has_call_btn")
          val _columnIndexOfHasRta = getColumnIndexOrThrow(_stmt, "has_rta")
          val _columnIndexOfMetroStationId = getColumnIndexOrThrow(_stmt, "metro_station_id")
          val _columnIndexOfMetroStationName = getColumnIndexOrThrow(_stmt, "metro_station_name")
          val _columnIndexOfMetroStationDistance = getColumnIndexOrThrow(_stmt, "metro_station_distance")
          val _columnIndexOfMetroStationDistanceMeters = getColumnIndexOrThrow(_stmt, "metro_station_distance_meters")
          val _columnIndexOfMetroStationDistanceMinutes = getColumnIndexOrThrow(_stmt, "metro_station_distance_minutes")
          val _columnIndexOfMetroStationTotal = getColumnIndexOrThrow(_stmt, "metro_station_total")
          val _columnIndexOfMetroStationLineName = getColumnIndexOrThrow(_stmt, "metro_station_line_name")
          val _columnIndexOfMetroStationLineColorColor_int = getColumnIndexOrThrow(_stmt, "metro_station_line_color_color_int")
          val _result = mutableListOf<RecentlyWatchedClinicEntity>()
          while (_stmt.step()) {
            val _item: RecentlyWatchedClinicEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpDateAdded: Long
            // `date_added` is kept as a full `Long`, unlike the ids, which are narrowed to `Int`.
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpPicture: String?
            if (_stmt.isNull(_columnIndexOfPicture)) {
              _tmpPicture = null
            } else {
              _tmpPicture = _stmt.getText(_columnIndexOfPicture)
            }
            val _tmpRating: Float?
            if (_stmt.isNull(_columnIndexOfRating)) {
              _tmpRating = null
            } else {
              // The REAL value is read as a `Double` and narrowed to `Float`, so some precision
              // beyond `Float` range is lost; for example, 4.123456789 becomes about 4.1234565.
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
            }
            val _tmpAddress: String
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            val _tmpResponseCount: Int?
            if (_stmt.isNull(_columnIndexOfResponseCount)) {
              _tmpResponseCount = null
            } else {
              _tmpResponseCount = _stmt.getLong(_columnIndexOfResponseCount).toInt()
            }
            val _tmpScoresCount: Int?
            if (_stmt.isNull(_columnIndexOfScoresCount)) {
              _tmpScoresCount = null
            } else {
              _tmpScoresCount = _stmt.getLong(_columnIndexOfScoresCount).toInt()
            }
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpFavorite: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfFavorite).toInt()
            // Any non-zero stored integer counts as true, so 1 and 2 both give true and only 0
            // gives false. This column has no null check.
            _tmpFavorite = _tmp != 0
            val _tmpHasSignBtn: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfHasSignBtn)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfHasSignBtn).toInt()
            }
            // A NULL column stays null and is not treated as false; a stored 0 gives false and a
            // stored 5 gives true. The next two flags follow the same rule.
            _tmpHasSignBtn = _tmp_1?.let { it != 0 }
            val _tmpHasCallBtn: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfHasCallBtn)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfHasCallBtn).toInt()
            }
            _tmpHasCallBtn = _tmp_2?.let { it != 0 }
            val _tmpHasRta: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfHasRta)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfHasRta).toInt()
            }
            _tmpHasRta = _tmp_3?.let { it != 0 }
            val _tmpMetroStation: MetroStationEntity?
            if (_stmt.isNull(_columnIndexOfMetroStationId) && _stmt.isNull(_columnIndexOfMetroStationName) && _stmt.isNull(_columnIndexOfMetroStationDistance) && _stmt.isNull(_columnIndexOfMetroStationDistanceMeters) && _stmt.isNull(_columnIndexOfMetroStationDistanceMinutes) && _stmt.isNull(_columnIndexOfMetroStationTotal) && _stmt.isNull(_columnIndexOfMetroStationLineName) && _stmt.isNull(_columnIndexOfMetroStationLineColorColor_int)) {
              _tmpMetroStation = null
            } else {
              val _tmpId_1: Int?
              if (_stmt.isNull(_columnIndexOfMetroStationId)) {
                _tmpId_1 = null
              } else {
                _tmpId_1 = _stmt.getLong(_columnIndexOfMetroStationId).toInt()
              }
              val _tmpName_1: String
              _tmpName_1 = _stmt.getText(_columnIndexOfMetroStationName)
              val _tmpDistance: String
              _tmpDistance = _stmt.getText(_columnIndexOfMetroStationDistance)
              val _tmpDistance_rom_meters: Int
              _tmpDistance_rom_meters = _stmt.getLong(_columnIndexOfMetroStationDistanceMeters).toInt()
              val _tmpDistance_rom_minutes: Int
              _tmpDistance_rom_minutes = _stmt.getLong(_columnIndexOfMetroStationDistanceMinutes).toInt()
              val _tmpTotal: Int?
              if (_stmt.isNull(_columnIndexOfMetroStationTotal)) {
                _tmpTotal = null
              } else {
                _tmpTotal = _stmt.getLong(_columnIndexOfMetroStationTotal).toInt()
              }
              val _tmpLine: LineEntity?
              if (_stmt.isNull(_columnIndexOfMetroStationLineName) && _stmt.isNull(_columnIndexOfMetroStationLineColorColor_int)) {
                _tmpLine = null
              } else {
                val _tmpName_2: String?
                if (_stmt.isNull(_columnIndexOfMetroStationLineName)) {
                  _tmpName_2 = null
                } else {
                  _tmpName_2 = _stmt.getText(_columnIndexOfMetroStationLineName)
                }
                val _tmpColor: ColorEntity?
                if (_stmt.isNull(_columnIndexOfMetroStationLineColorColor_int)) {
                  _tmpColor = null
                } else {
                  _tmpColor = ColorEntity(_stmt.getLong(_columnIndexOfMetroStationLineColorColor_int).toInt())
                }
                _tmpLine = LineEntity(_tmpName_2,_tmpColor)
              }
              _tmpMetroStation = MetroStationEntity(_tmpId_1,_tmpName_1,_tmpLine,_tmpDistance,_tmpDistance_rom_meters,_tmpDistance_rom_minutes,_tmpTotal)
            }
            // The argument order places the metro station after `favorite` and before the three
            // nullable flags, which differs from the column order above.
            _item = RecentlyWatchedClinicEntity(_tmpId,_tmpDateAdded,_tmpName,_tmpPicture,_tmpRating,_tmpAddress,_tmpResponseCount,_tmpScoresCount,_tmpPhone,_tmpFavorite,_tmpMetroStation,_tmpHasSignBtn,_tmpHasCallBtn,_tmpHasRta)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      9 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM RecentlyWatchedDoctors")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      10 -> {
        // Applies the same oldest-row pattern to doctors: at most one row is removed per call, and
        // an empty table is left unchanged.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM RecentlyWatchedDoctors WHERE id = (SELECT id FROM RecentlyWatchedDoctors ORDER BY date_added LIMIT 1)")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      11 -> {
        // Works the same way as the clinic count, giving 0 if no row is returned.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("SELECT COUNT(*) FROM RecentlyWatchedDoctors")
        try {
          val _result: Int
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
      12 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM Sessions")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      13 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM Subscriptions")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      14 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM ExtendedSubscriptions")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      15 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM ExtendedTariffs")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      16 -> {
        // A row is removed only when both `text` and `local_file_uri` are NULL. A row with either
        // one set is kept.
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM ConversationLocalEvents WHERE text IS NULL AND local_file_uri IS NULL")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      17 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM Users")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      18 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM WidgetAppointmentSettings")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      19 -> {
        val _stmt = (p1 as androidx.sqlite.SQLiteConnection).prepare("DELETE FROM WidgetAppointments")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      // Registers a global paging rule and gives `Unit`. The mapper is `SearchQueryRunner(21)`, so
      // the rule calls back into this class with an `Int`.
      20 -> run {
        p1 as GlobalBuilder
        // A new instance is created on each call of this branch, so each registration holds its
        // own mapper object.
        run { p1.configurator.addRule(PagingConfigurator.GlobalRule.EveryNItems(SearchQueryRunner(21))) }
        Unit
      }
      21 -> run {
        p1 as Int
        // Wraps the received `Int` in an `AbandonedCardsModel`; case 22 does the same.
        AbandonedCardsModel(p1)
      }
      22 -> run {
        p1 as Int
        AbandonedCardsModel(p1)
      }
      23 -> run {
        p1 as GlobalBuilder
        // Mirrors case 20 but hands the rule a case 22 mapper.
        run { p1.configurator.addRule(PagingConfigurator.GlobalRule.EveryNItems(SearchQueryRunner(22))) }
        Unit
      }
      24 -> run {
        // Formats the entry as "key: value"; for example, key "a" with value 1 gives "a: 1". A
        // null key or value renders as the text "null".
        p1 as Map.Entry<*,*>
        "${p1.key}: ${p1.value}"
      }
      25 -> run {
        p1 as Map.Entry<*,*>
        "${p1.key}: ${p1.value}"
      }
      26 -> run {
        // Gives the tag's `name`; cases 27 and 28 do the same.
        p1 as PagedSurveyTag
        p1.name
      }
      27 -> run {
        p1 as PagedSurveyTag
        p1.name
      }
      28 -> run {
        p1 as PagedSurveyTag
        p1.name
      }
      else -> {
        // The fallback for every `caseId` outside 0 to 28. It gives the item's `name`, and any
        // argument that is not an `IdWithName` throws on the cast.
        p1 as IdWithName
        p1.name
      }
    }
  }
}
