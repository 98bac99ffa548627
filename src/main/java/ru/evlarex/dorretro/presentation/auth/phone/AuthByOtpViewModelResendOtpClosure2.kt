/*
 * Handles each resend result. On success it stores the new OtpResult in loginManager and restarts
 * the countdown; on failure it passes the error to otpConfirmationState.pendingRequest as a
 * UiEvent.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.UiEvent

internal class AuthByOtpViewModelResendOtpClosure2(
    private val viewModel: AuthByOtpViewModel,
) : suspend (Result<OtpResult>) -> Unit {

    override suspend fun invoke(result: Result<OtpResult>) {
        result.onSuccess { otpResult ->
            viewModel.loginManager.otpResult = otpResult
            viewModel.startTimer(otpResult)
        }
        result.onFailure { error ->
            viewModel.otpConfirmationState.pendingRequest = UiEvent(error)
        }
    }
}
