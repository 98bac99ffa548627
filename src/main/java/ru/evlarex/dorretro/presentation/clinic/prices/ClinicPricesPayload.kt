/*
 * Groups a clinic, one of its services and that service's nearest time slot, which may be null.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.services.model.Service

data class ClinicPricesPayload(
        val clinic: Clinic,
        val serviceResult: Service,
        val nearestAppointment: TimeSlot?
)
