/*
 * Drives the screen where the user confirms a new phone number with a one-time code. Construction
 * starts a countdown to otpResult.nextAttemptAt and sets the hint text. checkOtp and resendOtp
 * hand their work to the two closure classes, which write results back into this class's LiveData
 * fields and otpInputState. otpResult and otpTimer are shared with those closures: a resend
 * replaces both, and the timer posts its text and finished flag back here.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.user.AddPhoneUseCase
import ru.evlarex.domain.user.RequestOtpUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.extensions.formatPhone
import ru.dorretro.core.ui.extensions.getFormattedString
import ru.dorretro.feature.settings.R as PhoneUserInfoRes

class EditPhoneOtpViewModel(
    app: Application,
    var otpResult: OtpResult,
    val phone: String?,
    private val addPhoneUseCase: AddPhoneUseCase,
    internal val requestOtpUseCase: RequestOtpUseCase
) : AndroidViewModel(app) {

    companion object {

        /**
         * Pause in milliseconds that a rejected code stays in the failure state before the input
         * becomes editable again.
         */
        internal const val ERROR_DELAY_TIME_MS = 500L
    }

    internal val hintText = MutableLiveData("")
    internal val timerFinished = MutableLiveData(false)
    internal val timerText = MutableLiveData("")
    internal val errorMessage = MutableLiveData<String?>()
    internal val checkResult = MutableLiveData<String?>()
    val otpInputState = OtpInputState()

    /**
     * Set by startCountDownTimer and replaced by the resend closure. onCleared cancels it so that
     * ticks stop writing into a cleared model.
     */
    internal var otpTimer: OtpCountDownTimer? = null

    init {
        startCountDownTimer()
        hintText.value = getFormattedString(PhoneUserInfoRes.string.otp_description, otpResult.phone.formatPhone())
    }

    /**
     * Sends the entered code with the new phone; the outcome colours the input (see
     * EditPhoneOtpViewModelCheckOtpClosure).
     */
    fun checkOtp(code: String) {
        addPhoneUseCase(otpResult.phone to code)
            .onEach(EditPhoneOtpViewModelCheckOtpClosure(this))
            .launchIn(viewModelScope)
    }

    /**
     * Stops the running countdown first, so two never run at once, then asks for a new code.
     */
    fun resendOtp() {
        otpTimer?.cancel()
        viewModelScope.launch(block = EditPhoneOtpViewModelResendOtpClosure(this))
    }

    override fun onCleared() {
        otpTimer?.cancel()
        otpTimer = null
    }

    private fun startCountDownTimer() {
        // The seconds left are multiplied by 1000 because CountDownTimer takes its length in
        // milliseconds; for example, 60 seconds gives 60000.
        otpTimer = OtpCountDownTimer(this, DateTimeFormatUtils.getSecondsUntil(otpResult.nextAttemptAt) * 1000).apply {
            start()
        }
    }
}
