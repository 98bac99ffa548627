/*
 * Runs as the onStart action of the resend flow and clears the code form through reset before the
 * request is made; the collector is not used.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.OtpResult

/** Вызывается при старте повторного запроса кода. */
internal class AddPhoneOtpViewModelResendOtpClosure(
    private val viewModel: AddPhoneOtpViewModel
) : suspend (FlowCollector<Result<OtpResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<OtpResult>>) {
        viewModel.otpConfirmationState.reset()
    }
}
