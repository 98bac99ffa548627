/*
 * Picks the screen's startup path from the flow repository's selected type, slot and session; on
 * the reservation path each emission is handled by ACPatientContactsViewModelReserveSlotClosure2,
 * not by loadData here.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.schedule.ReserveTimeSlotParams
import ru.dorretro.feature.appointment.model.SelectedAppointmentType

// Reserves the selected RTA slot when no session exists yet, otherwise loads the screen data.
internal class ACPatientContactsViewModelInitClosure(
    private val viewModel: ACPatientContactsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isRta = viewModel.requireSelectedType() is SelectedAppointmentType.Rta
        val flowRepository = viewModel.flowRepository
        val slot = flowRepository.selectedTimeSlot
        val hasNoSession = flowRepository.sessionId == null
        // All three must hold, so a non-RTA type, a missing slot or an existing session each go to
        // loadData.
        if (isRta && slot != null && hasNoSession) {
            val params = ReserveTimeSlotParams(slot, null)
            viewModel.reserveTimeSlotUseCase(params)
                .onEach(ACPatientContactsViewModelReserveSlotClosure2(viewModel))
                .collect()
        } else {
            viewModel.loadData()
        }
    }
}
