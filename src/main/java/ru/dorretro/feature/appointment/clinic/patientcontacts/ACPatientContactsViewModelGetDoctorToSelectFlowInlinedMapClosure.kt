/*
 * Turns a flow of doctor-list results into a flow carrying the one doctor who works at the given
 * slot's workplace, or null.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.schedule.model.TimeSlot

internal class ACPatientContactsViewModelGetDoctorToSelectFlowInlinedMapClosure(
    private val source: Flow<Result<List<DoctorFromRtaId>>>,
    private val timeSlot: TimeSlot,
) : Flow<DoctorFromRtaId?> {
    override suspend fun collect(collector: FlowCollector<DoctorFromRtaId?>) {
        // Each upstream emission goes through DoctorToSelectCollector, so a failed result or a
        // list with no match emits null.
        source.collect(DoctorToSelectCollector(collector, timeSlot))
    }
}
