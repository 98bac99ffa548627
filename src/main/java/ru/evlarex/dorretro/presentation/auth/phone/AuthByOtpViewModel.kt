/*
 * Drives the sign-in-by-code screen. At creation it formats the phone held by loginManager for
 * display and starts a countdown to the next allowed resend. login runs the code check in a
 * coroutine built by AuthByOtpViewModelLoginClosure. resendOtp requests a new code through the use
 * case, and the two ResendOtp closures reset the input and restart the timer. Those closures
 * change otpConfirmationState directly. The timer and the login job are kept so a new one can
 * cancel the last.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.auth.AuthRequestOtpParam
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.CountDownDurationTimer
import ru.dorretro.core.ui.extensions.formatPhone
import ru.dorretro.core.ui.managers.LoginManager
import ru.evlarex.domain.utils.DateTimeFormatUtils

class AuthByOtpViewModel(
    application: Application,
    args: AuthByOtpFragmentArgs,
    private val captchaToken: String?,
    internal val analyticsLogger: AnalyticsLogger,
    internal val loginManager: LoginManager,
    private val authRequestOtpUseCase: AuthRequestOtpUseCase,
) : AndroidViewModel(application) {

    /**
     * Built from the navigation intent; init and the closures write its phone, inputState,
     * isMaxAttemptsReached and pendingRequest.
     */
    internal val otpConfirmationState = OtpConfirmationStateImpl(confirmationIntent = args.intent)

    val loginEvent = MutableLiveData<Event<Boolean>>()

    private var countDownTimer: CountDownDurationTimer? = null

    private var job: Job? = null

    internal val context: Context
        get() = getApplication()

    init {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        startTimer(loginManager.otpResult)
        val source = loginManager.otpResult?.phone.orEmpty()
        otpConfirmationState.phone = try {
            // parse gets a null region, so the number must start with '+'; e.g. "79001234567" is
            // parsed as "+79001234567".
            val phone = if (source.startsWith('+')) {
                source
            } else {
                "+$source"
            }
            phoneUtil.format(phoneUtil.parse(phone, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            // Any number libphonenumber rejects is formatted from the raw string by formatPhone
            // instead.
            source.formatPhone()
        }
    }

    /**
     * Stops the countdown so its callbacks no longer reset the input after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    internal fun startTimer(result: OtpResult?) {
        // With no known OTP result, any running timer is left untouched.
        if (result == null) {
            return
        }
        // Only one countdown runs at a time, e.g. 45 seconds left until nextAttemptAt gives a
        // 45-second timer whose finish clears the input.
        countDownTimer?.cancel()
        // Whole seconds remaining until nextAttemptAt, as on the add-phone code screen.
        countDownTimer = CountDownDurationTimer(
            millisInFuture = DateTimeFormatUtils.secondsUntil(result.nextAttemptAt).toDuration(DurationUnit.SECONDS),
            onTimerFinish = ::onResendStarted,
            onTimerTick = AuthPhoneEventHandler(2, this),
        ).apply {
            start()
        }
    }

    /** Checks the entered code; a new check replaces one still running. */
    fun login(code: String) {
        // Cancelling stops collection of the previous login flow, so only the latest code's events
        // change the state.
        job?.cancel()
        job = viewModelScope.launch(block = AuthByOtpViewModelLoginClosure(this, code))
    }

    /** Asks for a new code for the same phone; the input is reset when the request starts. */
    fun resendOtp() {
        val phone = loginManager.otpResult?.phone.orEmpty()
        authRequestOtpUseCase(AuthRequestOtpParam(phone, captchaToken?.let(::CaptchaToken)))
            .onStart(AuthByOtpViewModelResendOtpClosure(this))
            .onEach(AuthByOtpViewModelResendOtpClosure2(this))
            .launchIn(viewModelScope)
    }

    private fun onResendStarted() {
        otpConfirmationState.reset()
    }

    companion object {
        /**
         * Pause after a rejected code before the input becomes editable again.
         */
        internal val RETRY_DELAY = 500.milliseconds
    }
}
