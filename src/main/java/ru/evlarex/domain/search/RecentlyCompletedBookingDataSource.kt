package ru.evlarex.domain.search

import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SearchParams

interface RecentlyCompletedBookingDataSource {
  /**
   * Stores the listing filters of a completed booking under its search params.
   */
  suspend fun loadBookings(
    params: SearchParams,
    listingFilters: ArrayList<FunctionalListingFilter>
  )

  suspend fun clearBookings()

  /**
   * The filters of the latest booking of the last [recentDays] days that matches any given id, or
   * null when there is none.
   */
  suspend fun getLatestCompletedBooking(
    categoryId: Int?,
    serviceId: Int?,
    specialtyId: Int?,
    symptomId: Int?,
    specializationId: Int?,
    approachId: Int?,
    recentDays: Long
  ): List<FunctionalListingFilter>?
}
