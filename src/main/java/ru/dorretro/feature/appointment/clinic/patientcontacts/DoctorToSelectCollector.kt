package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * Turns each loaded doctor list into the one doctor for this slot, or null when the load failed or
 * nothing matches.
 */
internal class DoctorToSelectCollector(
    private val collector: FlowCollector<DoctorFromRtaId?>,
    private val timeSlot: TimeSlot,
) : FlowCollector<Result<List<DoctorFromRtaId>>> {
    // A failed result counts as an empty list; emits the doctor working at the slot's workplace, if any.
    override suspend fun emit(value: Result<List<DoctorFromRtaId>>) =
        collector.emit(value.getOrDefault(emptyList()).find { it.workplaceId == timeSlot.workplaceId })
}
