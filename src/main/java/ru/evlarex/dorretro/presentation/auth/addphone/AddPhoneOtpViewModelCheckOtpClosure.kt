/*
 * Handles each result of the add-phone check. On success it marks the code input as Success, emits
 * OtpValidationComplete and logs an analytics event to every analytics system. On failure it marks
 * the input as Failure. A TooManyRequestsException then flags that the attempt limit is reached,
 * while any other error returns the input to Input after otpDelay.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.TooManyRequestsException
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.dorretro.core.ui.compose.component.OtpInputContentState

/** Обрабатывает результат проверки кода подтверждения. */
internal class AddPhoneOtpViewModelCheckOtpClosure(
    private val viewModel: AddPhoneOtpViewModel
) : suspend (Result<String>) -> Unit {

    override suspend fun invoke(result: Result<String>) {
        result.onSuccess {
            viewModel.otpConfirmationState.inputState.setContentState(
                OtpInputContentState.Success
                )
            viewModel.emit(AddPhoneOtpEvent.OtpValidationComplete)
            viewModel.analyticsLogger.logEvent(
                AddProfileInformationAnalytics(
                    analyticTypes = AnalyticsSystemType.entries,
                    parameters = mapOf(
                        "eventaction" to "save",
                        "eventlabel" to "phone",
                        "flow" to "login"
                    ),
                )
            )
        }

        result.onFailure {
            viewModel.otpConfirmationState.inputState.setContentState(
                OtpInputContentState.Failure
                )

            // When there are too many requests the input stays in Failure, and no reset is
            // scheduled.
            if (it is TooManyRequestsException) {
                viewModel.otpConfirmationState.isMaxAttemptsReached = true
            } else {
                // Launched as a separate coroutine, so collecting the flow does not wait through
                // the 500 ms delay.
                viewModel.viewModelScope.launch {
                    delay(AddPhoneOtpViewModel.otpDelay)
                    viewModel.otpConfirmationState.inputState.setContentState(
                        OtpInputContentState.Input
                        )
                }
            }
        }
    }
}
