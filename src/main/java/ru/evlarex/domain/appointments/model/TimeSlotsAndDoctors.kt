package ru.evlarex.domain.appointments.model

import ru.evlarex.domain.schedule.model.SlotsData

/**
 * Bundles slot data with doctors; doctors is an untyped mutable ArrayList of Any.
 */
data class TimeSlotsAndDoctors(
    val slotsData: SlotsData,
    val doctors: ArrayList<Any>,
)
