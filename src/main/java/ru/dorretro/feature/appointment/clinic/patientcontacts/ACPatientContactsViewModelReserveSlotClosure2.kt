/*
 * Handles the result of a slot reservation. On success it stores the transaction id as the flow
 * repository's comment and then reloads data. On failure it sets the view model's uiState to an
 * error state.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.schedule.ReserveSlotException
import ru.evlarex.domain.schedule.model.ReserveTransaction
import ru.dorretro.core.ui.model.UiState

internal class ACPatientContactsViewModelReserveSlotClosure2(
    private val viewModel: ACPatientContactsViewModel
) : suspend (Result<ReserveTransaction>) -> Unit {

    override suspend fun invoke(value: Result<ReserveTransaction>) {
        value.onSuccess { reserveTransaction: ReserveTransaction ->
            with(viewModel) {
                flowRepository.setComment(reserveTransaction.transactionId)
                loadData()
            }
        }
        // Any BackendFailure is replaced by a fresh ReserveSlotException, while any other
        // throwable is passed to the error state unchanged.
        value.onFailure { cause: Throwable ->
            viewModel.uiState.value = UiState.Error(
                if (cause is BackendFailure) ReserveSlotException() else cause
            )
        }
    }
}
