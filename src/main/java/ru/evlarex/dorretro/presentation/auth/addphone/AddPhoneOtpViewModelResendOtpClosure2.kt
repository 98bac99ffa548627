/*
 * Applies a resend result. On success it replaces the view model's otpResult and restarts the
 * countdown from the new attempt time; on failure it stores the error as a pending UiEvent on the
 * form state.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.UiEvent

/** Обрабатывает результат повторного запроса кода. */
internal class AddPhoneOtpViewModelResendOtpClosure2(
    private val viewModel: AddPhoneOtpViewModel
) : suspend (Result<OtpResult>) -> Unit {

    override suspend fun invoke(result: Result<OtpResult>) {
        result.onSuccess {
            viewModel.otpResult = it
            viewModel.startTimer(it)
        }
        result.onFailure {
            viewModel.otpConfirmationState.pendingRequest = UiEvent(it)
        }
    }
}
