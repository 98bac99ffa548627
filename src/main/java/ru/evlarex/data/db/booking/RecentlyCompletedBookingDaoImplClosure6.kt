/*
 * Inserts a BookingDateAndTimeFilterEntity into booking_date_and_time_filter, storing the search
 * link, a date range and a time text. Before binding, the DAO's localDateConverter turns each
 * range bound into text.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity

class RecentlyCompletedBookingDaoImplClosure6(
    val dao: RecentlyCompletedBookingDao_Impl,
) : EntityInsertAdapter<BookingDateAndTimeFilterEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_date_and_time_filter` (`bookingSearchId`,`range_start`,`range_end`,`time`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingDateAndTimeFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
    // Each bound is converted separately, so one end can be NULL while the other holds a date.
    val _tmpRangeStart: String? = dao.localDateConverter.fromLocalDate(entity.rangeStart)
    if (_tmpRangeStart == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpRangeStart)
    }
    val _tmpRangeEnd: String? = dao.localDateConverter.fromLocalDate(entity.rangeEnd)
    if (_tmpRangeEnd == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpRangeEnd)
    }
    // time is bound directly with bindText and has no null branch.
    statement.bindText(4, entity.time)
  }
}
