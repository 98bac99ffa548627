/*
 * Inserts a BookingGeoMetroStationsFilterEntity into booking_geo_metro_stations_filter, flattening
 * its metro station, that station's line and the line's color into one row. createQuery lists ten
 * columns and bind fills them in that order. nullif turns an id of 0 into NULL, so the key is left
 * to the database.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity
import ru.evlarex.data.db.search.model.ColorEntity
import ru.evlarex.data.db.search.model.LineEntity
import ru.evlarex.data.db.search.model.MetroStationEntity

class RecentlyCompletedBookingDaoImplClosure7 : EntityInsertAdapter<BookingGeoMetroStationsFilterEntity>()
    {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_geo_metro_stations_filter` (`id`,`bookingSearchId`,`metroStation_id`,`metroStation_name`,`metroStation_distance`,`metroStation_distance_meters`,`metroStation_distance_minutes`,`metroStation_total`,`metroStation_line_name`,`metroStation_line_color_color_int`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingGeoMetroStationsFilterEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.bookingSearchId)
    val _metroStation: MetroStationEntity = entity.metroStation
    val _tmpId: Int? = _metroStation.id
    if (_tmpId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpId.toLong())
    }
    // name, distance, distanceMeters and distanceMinutes are bound with no null branch, unlike the
    // station id and total.
    statement.bindText(4, _metroStation.name)
    statement.bindText(5, _metroStation.distance)
    statement.bindLong(6, _metroStation.distanceMeters.toLong())
    statement.bindLong(7, _metroStation.distanceMinutes.toLong())
    val _tmpTotal: Int? = _metroStation.total
    if (_tmpTotal == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpTotal.toLong())
    }
    // Line and color are optional at two levels. With no line, columns 9 and 10 are both NULL.
    // With a line but no color, the line name or NULL goes into column 9 and column 10 is NULL.
    val _line: LineEntity? = _metroStation.line
    if (_line != null) {
      val _tmpName: String? = _line.name
      if (_tmpName == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpName)
      }
      val _color: ColorEntity? = _line.color
      if (_color != null) {
        val _tmpColorInt: Long = _color.colorInt.toLong()
        statement.bindLong(10, _tmpColorInt)
      } else {
        statement.bindNull(10)
      }
    } else {
      statement.bindNull(9)
      statement.bindNull(10)
    }
  }
}
