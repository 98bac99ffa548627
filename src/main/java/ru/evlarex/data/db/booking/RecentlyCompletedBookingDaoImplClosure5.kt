/*
 * Inserts a BookingNearestWeekFilterEntity into booking_nearest_week_filter. bind writes only
 * bookingSearchId, so one row marks this filter for one search.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity

class RecentlyCompletedBookingDaoImplClosure5 : EntityInsertAdapter<BookingNearestWeekFilterEntity>()
    {
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `booking_nearest_week_filter` (`bookingSearchId`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingNearestWeekFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
  }
}
