/*
 * Handles each result of the add-phone flow. On success it stores the returned string in
 * checkResult and marks the input successful. On failure it logs the error, reports a missing
 * network through errorMessage and shows the failure state. After ERROR_DELAY_TIME_MS it switches
 * the input back to Input.
 */
package ru.dorretro.feature.settings.userinfo.phone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.extensions.getStringRes
import timber.log.Timber
import ru.dorretro.core.ui.R as Core

internal class EditPhoneOtpViewModelCheckOtpClosure(private val viewModel: EditPhoneOtpViewModel) :
    suspend (Result<String>) -> Unit {

    override suspend fun invoke(result: Result<String>) {
        result.onSuccess {
            viewModel.checkResult.value = it
            viewModel.otpInputState.setContentState(OtpInputContentState.Success)
        }

        result.onFailure {
            Timber.d(it)
            // Only the no-internet failure gets a message; any other error just shows the failure
            // state.
            if (it is NoInternetFailure) viewModel.errorMessage.value = viewModel.getStringRes(Core.string.error_no_internet)
            viewModel.otpInputState.setContentState(OtpInputContentState.Failure)

            // return the input to its editable state after a short pause
            viewModel.viewModelScope.launch {
                delay(EditPhoneOtpViewModel.ERROR_DELAY_TIME_MS)
                viewModel.otpInputState.setContentState(OtpInputContentState.Input)
            }
        }
    }
}
