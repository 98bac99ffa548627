/*
 * Runs when the resend flow starts, before any result arrives, and clears the code input; it emits
 * nothing to the collector.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.OtpResult

internal class AuthByOtpViewModelResendOtpClosure(
    private val viewModel: AuthByOtpViewModel,
) : suspend (FlowCollector<Result<OtpResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<OtpResult>>) {
        viewModel.otpConfirmationState.reset()
    }
}
