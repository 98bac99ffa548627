/*
 * Requests a new code for otpResult.phone and collects each result. On success it replaces the
 * shared otpResult, clears timerFinished and starts a fresh OtpCountDownTimer from the new
 * nextAttemptAt; resendOtp has already cancelled the old one. On failure it logs the error and
 * sets errorMessage, but only for a missing network.
 */
package ru.dorretro.feature.settings.userinfo.phone

import ru.evlarex.domain.common.model.CaptchaToken
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.user.RequestOtpParam
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.extensions.getStringRes
import timber.log.Timber
import ru.dorretro.core.ui.R as Core

internal class EditPhoneOtpViewModelResendOtpClosure(private val viewModel: EditPhoneOtpViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestOtpUseCase(RequestOtpParam(viewModel.otpResult.phone, viewModel.phone?.let(::CaptchaToken))).collect { resendOtpResult ->
            resendOtpResult.onSuccess {

                // This is stored first so that the new timer below reads the new nextAttemptAt.
                viewModel.otpResult = it
                viewModel.timerFinished.value = false
                viewModel.otpTimer = OtpCountDownTimer(viewModel, DateTimeFormatUtils.getSecondsUntil(viewModel.otpResult.nextAttemptAt) * 1000).apply { start() }
            }

            resendOtpResult.onFailure {
                Timber.d(it)
                if (it is NoInternetFailure) viewModel.errorMessage.value = viewModel.getStringRes(Core.string.error_no_internet)
            }
        }
    }
}
