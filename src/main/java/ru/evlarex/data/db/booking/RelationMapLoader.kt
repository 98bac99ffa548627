/*
 * Routes a relation load to one of nine dao fetch methods according to relationIndex, casting the
 * untyped map to the type that method expects. relationIndex is fixed per instance, so one loader
 * serves one relation. It can be invoked repeatedly with different maps, always on the connection
 * it was built with.
 */
package ru.evlarex.data.db.booking

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import ru.evlarex.data.db.booking.model.BookingDateAndTimeFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoCityDistrictsFilterEntity
import ru.evlarex.data.db.booking.model.BookingGeoMetroStationsFilterEntity
import ru.evlarex.data.db.booking.model.BookingNearestWeekFilterEntity
import ru.evlarex.data.db.booking.model.BookingOnlyHighRatingFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceNestedServiceFilterEntity
import ru.evlarex.data.db.booking.model.BookingPriceRangeFilterEntity
import ru.evlarex.data.db.booking.model.BookingSortFilterEntity
import ru.evlarex.data.db.booking.model.BookingTodayAndTomorrowFilterEntity

// Loads one relation of the booking search params into the given map; relationIndex selects which one
class RelationMapLoader(
    private val dao: RecentlyCompletedBookingDao_Impl,
    private val connection: SQLiteConnection,
    val relationIndex: Int,
) : Function1<LongSparseArray<Any?>, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(_tmpMap: LongSparseArray<Any?>) {
    // Indexes 0 to 7 pick fixed relations, and any other value, negative ones included, falls
    // through to metro stations. The casts are unchecked because generic types are erased. A map
    // holding the wrong value type is therefore not caught here and fails later, when its values
    // are used.
    when (this.relationIndex) {
      0 -> dao.fetchNearestWeekFilter(connection, _tmpMap as LongSparseArray<BookingNearestWeekFilterEntity?>)
      1 -> dao.fetchPriceNestedServiceFilter(connection, _tmpMap as LongSparseArray<BookingPriceNestedServiceFilterEntity?>)
      2 -> dao.fetchOnlyHighRatingFilter(connection, _tmpMap as LongSparseArray<BookingOnlyHighRatingFilterEntity?>)
      // City districts, and metro stations in the else branch, are list relations. Their maps must
      // hold MutableList values rather than single entities or null.
      3 -> dao.fetchGeoCityDistrictsFilters(connection, _tmpMap as LongSparseArray<MutableList<BookingGeoCityDistrictsFilterEntity>>)
      4 -> dao.fetchDateAndTimeFilter(connection, _tmpMap as LongSparseArray<BookingDateAndTimeFilterEntity?>)
      5 -> dao.fetchTodayAndTomorrowFilter(connection, _tmpMap as LongSparseArray<BookingTodayAndTomorrowFilterEntity?>)
      6 -> dao.fetchSortFilter(connection, _tmpMap as LongSparseArray<BookingSortFilterEntity?>)
      7 -> dao.fetchPriceRangeFilter(connection, _tmpMap as LongSparseArray<BookingPriceRangeFilterEntity?>)
      else -> dao.fetchGeoMetroStationsFilters(connection, _tmpMap as LongSparseArray<MutableList<BookingGeoMetroStationsFilterEntity>>)
    }
  }
}
