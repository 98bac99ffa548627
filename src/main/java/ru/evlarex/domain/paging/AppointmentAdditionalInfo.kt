package ru.evlarex.domain.paging

/**
 * The total number of bookings, given with each page of them.
 */
data class AppointmentAdditionalInfo(
    val total: Int?,
) : PagedAdditionalInfo
