/*
 * Inserts a BookingGeoCityDistrictsFilterEntity into booking_geo_city_districts_filter as one
 * district row tied to a search by bookingSearchId. Every column is bound directly, and an id of 0
 * becomes NULL through nullif so the database picks the key.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity

class RecentlyCompletedBookingDaoImplClosure8 : EntityInsertAdapter<BookingGeoCityDistrictsFilterEntity>()
    {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_geo_city_districts_filter` (`id`,`bookingSearchId`,`city_district_id`,`city_district_name`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingGeoCityDistrictsFilterEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.bookingSearchId)
    statement.bindLong(3, entity.districtId.toLong())
    statement.bindText(4, entity.districtName)
  }
}
