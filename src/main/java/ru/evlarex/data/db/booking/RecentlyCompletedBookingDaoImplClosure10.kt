/*
 * Inserts one BookingPriceRangeFilterEntity into booking_price_range_filter. The row is tied to
 * its search by bookingSearchId, and both price bounds are stored as REAL values through
 * bindDouble in the column order of createQuery.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity

class RecentlyCompletedBookingDaoImplClosure10 : EntityInsertAdapter<BookingPriceRangeFilterEntity>()
    {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_price_range_filter` (`bookingSearchId`,`price_start`,`price_end`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingPriceRangeFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
    statement.bindDouble(2, entity.priceStart.toDouble())
    statement.bindDouble(3, entity.priceEnd.toDouble())
  }
}
