/*
 * Handles the result of an email update. Success goes on to subscribe with the given payment type
 * and card id.
 */
package ru.dorretro.feature.subscription.payment

import ru.evlarex.domain.payments.model.PaymentType
import ru.dorretro.core.ui.model.UiState

internal class PaymentMethodSelectionViewModelUpdateEmailAndSubscribeClosure2(
    private val viewModel: PaymentMethodSelectionViewModel,
    private val paymentType: PaymentType,
    private val paymentCardId: Int?,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        // On success the in-progress flag is left set here while the subscribe request takes over.
        if (result.isSuccess) {
            viewModel.subscribe(paymentType, paymentCardId)
        }
        // Failure clears the flag and reports the error the same way the subscribe handler does.
        result.onFailure { throwable ->
            viewModel.paymentMethodState.setRequestInProgress(false)
            when {
                viewModel.uiState.value is UiState.Content -> {
                    viewModel.paymentMethodState.emit(
                        PaymentMethodSelectionUiEvent.SlideMessage.Red(throwable)
                    )
                }

                else -> viewModel.setUiState(UiState.Error(throwable))
            }
        }
    }
}
