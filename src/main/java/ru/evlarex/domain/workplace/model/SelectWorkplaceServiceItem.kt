/*
 * Pairs a workplace service with its optional time slots and nearest appointment time.
 */
package ru.evlarex.domain.workplace.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.schedule.model.SlotsData

data class SelectWorkplaceServiceItem(
    val service: WorkplaceService,
    val timeSlots: SlotsData?,
    val nearestAppointment: AppDateTime?
)
