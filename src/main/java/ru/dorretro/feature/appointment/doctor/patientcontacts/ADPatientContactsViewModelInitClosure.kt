/*
 * Starts the patient-contacts screen. When the flow repository holds an Rta appointment type, a
 * time slot and no flow id, it reserves that slot and sends each result to onReserveResult, which
 * loads data on success. Otherwise it calls loadData directly.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.appointments.model.onlineConsultation
import ru.evlarex.domain.schedule.ReserveTimeSlotParams
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

internal class ADPatientContactsViewModelInitClosure(
    private val viewModel: ADPatientContactsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val isRta = adFlowRepository.appointmentType is SelectedAppointmentType.Rta
            val timeSlot = adFlowRepository.timeSlot
            val flowId = adFlowRepository.flowId
            // A slot is reserved first only for RTA appointments that have no reservation yet
            if (isRta && timeSlot != null && flowId == null) {
                // collect() suspends until the reservation flow completes, so invoke does not
                // return while reservation results are still being handled.
                reserveTimeSlotUseCase(
                    ReserveTimeSlotParams(
                        timeSlot,
                        adFlowRepository.flowInput.onlineConsultation,
                    ),
                ).onEach { onReserveResult(it) }.collect()
            } else {
                loadData()
            }
        }
    }
}
