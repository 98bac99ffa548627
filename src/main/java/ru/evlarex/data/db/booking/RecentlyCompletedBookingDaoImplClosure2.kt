/*
 * Inserts a BookingSortFilterEntity into booking_sort_filter. bind ties the row to its search by
 * bookingSearchId and stores the chosen sort option by its value string.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingSortFilterEntity

class RecentlyCompletedBookingDaoImplClosure2(
    val dao: RecentlyCompletedBookingDao_Impl,
) : EntityInsertAdapter<BookingSortFilterEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_sort_filter` (`bookingSearchId`,`sort_filter`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingSortFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
    // A null value string is written as NULL rather than as text.
    val _tmpSortFilter: String? = entity.sortFilter.value
    if (_tmpSortFilter == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpSortFilter)
    }
  }
}
