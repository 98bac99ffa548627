package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.schedule.model.SlotsData

/**
 * Bundles the slot data of an rta id with the doctors that have slots in it.
 */
data class TimeSlotsAndDoctors(
    val slotsData: SlotsData,
    val doctors: List<DoctorFromRtaId>,
)
