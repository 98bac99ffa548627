/*
 * Handles a slot reservation result. A failure becomes an Error state: BackendFailure is replaced
 * by ReserveSlotException, and other errors pass through as they are. A success stores the
 * transaction id as the flow id, then loads data.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.schedule.ReserveSlotException
import ru.evlarex.domain.schedule.model.ReserveTransaction
import ru.dorretro.core.ui.model.UiState

internal suspend fun ADPatientContactsViewModel.onReserveResult(result: Result<ReserveTransaction>) {
    result.exceptionOrNull()?.let { throwable ->
        uiState.value = UiState.Error(
            if (throwable is BackendFailure) {
                ReserveSlotException()
            } else {
                throwable
            },
        )
    } ?: run {
        val transaction = result.getOrThrow()
        adFlowRepository.setFlowId(transaction.transactionId)
        loadData()
    }
}
