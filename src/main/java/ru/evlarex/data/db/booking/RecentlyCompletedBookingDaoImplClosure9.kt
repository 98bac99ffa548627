/*
 * Inserts a BookingPriceNestedServiceFilterEntity into booking_price_nested_service_filter,
 * flattening its nested service into id and name columns next to bookingSearchId.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity
import ru.evlarex.data.db.search.model.IdWithNameEntity

class RecentlyCompletedBookingDaoImplClosure9 : EntityInsertAdapter<BookingPriceNestedServiceFilterEntity>()
    {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_price_nested_service_filter` (`bookingSearchId`,`nested_service_id`,`nested_service_name`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BookingPriceNestedServiceFilterEntity) {
    statement.bindLong(1, entity.bookingSearchId)
    val _nestedService: IdWithNameEntity = entity.nestedService
    // The service id may be null and is then stored as NULL, while the name is always bound as
    // text.
    val _tmpId: Int? = _nestedService.id
    if (_tmpId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpId.toLong())
    }
    statement.bindText(3, _nestedService.name)
  }
}
