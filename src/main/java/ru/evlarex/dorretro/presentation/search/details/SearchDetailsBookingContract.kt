package ru.evlarex.dorretro.presentation.search.details

import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.FunctionalListingFilter

/**
 * The booking count may be null (closing without a result). loadBookings tells whether the
 * listing can go on with the given filters; showBookings receives the applied filters together
 * with the flag of a partly applied set.
 */
interface SearchDetailsBookingContract {
    fun setBookingCount(bookingCount: Int?)
    suspend fun loadBookings(filters: AllFilters): Boolean
    fun showBookings(filters: AllFilters, bookings: List<FunctionalListingFilter>, isError: Boolean)
    fun getBookingState(): StateFlow<AllFilters>
}
