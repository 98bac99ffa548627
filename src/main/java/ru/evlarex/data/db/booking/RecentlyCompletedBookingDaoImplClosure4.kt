/*
 * Inserts a BookingTodayAndTomorrowFilterEntity into booking_today_and_tomorrow_filter. The single
 * bound value is bookingSearchId, so the row just records this filter against that search.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity

class RecentlyCompletedBookingDaoImplClosure4 : EntityInsertAdapter<BookingTodayAndTomorrowFilterEntity>()
    {
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `booking_today_and_tomorrow_filter` (`bookingSearchId`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingTodayAndTomorrowFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
  }
}
