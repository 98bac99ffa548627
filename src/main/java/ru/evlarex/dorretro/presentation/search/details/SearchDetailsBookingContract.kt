package ru.evlarex.dorretro.presentation.search.details

import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.search.model.AllFilters

/**
 * The booking count may be null. showBookings receives the error flag together with the list.
 */
interface SearchDetailsBookingContract {
    fun setBookingCount(bookingCount: Int?)
    suspend fun loadBookings(filters: AllFilters)
    fun showBookings(filters: AllFilters, bookings: List<*>, isError: Boolean)
    fun getBookingState(): StateFlow<*>
}
