package ru.evlarex.domain.search

import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

interface RecentlyCompletedBookingDataSource {
  /**
   * Every paging and filter argument is nullable, but clinicId must be supplied.
   */
  suspend fun fetchBookingsPage(
    page: Int?,
    limit: Int?,
    newSearch: Int?,
    sortFilterId: Int?,
    dateFilterId: Int?,
    doctorId: Int?,
    clinicId: Long
  ): FetchDoctorsPageResult
  suspend fun loadBookings(
    filters: SearchParams,
    select: List<FunctionalListingFilter>
  )
  suspend fun clearBookings()
}
