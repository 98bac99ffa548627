/*
 * Records an appointment made by phone; clinic and phone are required, the other fields are
 * optional.
 */
package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.analytics.models.ListingTrackParams

data class AppointmentByCallEvent(
    val clinicId: Int,
    val phone: String,
    val promotionId: Int?,
    val doctorId: Int?,
    val serviceId: Int?,
    val selectionId: Int?,
    val listingParams: ListingTrackParams?,
)
