/*
 * Pairs a Service with optional slot data and a nearest appointment time, each possibly null.
 */
package ru.evlarex.domain.services.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.schedule.model.SlotsData

data class SelectClinicServiceItem (
    val service: Service,
    val timeSlots: SlotsData?,
    val nearestAppointment: AppDateTime?
)
