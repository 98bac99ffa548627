/*
 * Inserts a BookingOnlyHighRatingFilterEntity into booking_only_high_rating_filter. The row holds
 * only bookingSearchId, so its existence is the only thing recorded for that search.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity

class RecentlyCompletedBookingDaoImplClosure3 : EntityInsertAdapter<BookingOnlyHighRatingFilterEntity>()
    {
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `booking_only_high_rating_filter` (`bookingSearchId`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingOnlyHighRatingFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
  }
}
