/*
 * Holds the state of the screen where the user enters the code sent to a phone being added. It
 * starts a countdown to the next allowed resend at creation, restarts it after each successful
 * resend and stops it when cleared. checkOtp and resendOtp launch use-case flows in viewModelScope
 * and hand each emission to the closure classes. Those closures update otpConfirmationState and
 * emit events through the delegated UiEventHost.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.user.AddPhoneUseCase
import ru.evlarex.domain.user.RequestOtpParam
import ru.evlarex.domain.user.RequestOtpUseCase
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.auth.phone.OtpConfirmationStateImpl
import ru.dorretro.core.ui.CountDownDurationTimer
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.formatPhone

internal class AddPhoneOtpViewModel(
    var otpResult: OtpResult,
    val token: String?,
    private val addPhoneUseCase: AddPhoneUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel(), UiEventHost<AddPhoneOtpEvent> by UiEventHostImpl() {

    /**
     * At most one timer runs at a time, because startTimer cancels the previous one before
     * creating a new one.
     */
    private var countDownTimer: CountDownDurationTimer? = null

    /** Состояние формы ввода кода подтверждения. */
    val otpConfirmationState = OtpConfirmationStateImpl(
        phone = otpResult.phone.formatPhone()
    )

    /**
     * Runs after otpConfirmationState is initialized, since properties and init blocks execute in
     * declaration order; the timer tick writes into that state.
     */
    init {
        startTimer(otpResult)
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    internal fun startTimer(result: OtpResult) {
        countDownTimer?.cancel()
        // The number secondsUntil returns for nextAttemptAt is read as seconds, so a result of 45
        // becomes a 45-second countdown.
        val duration = DateTimeFormatUtils.secondsUntil(result.nextAttemptAt).toDuration(DurationUnit.SECONDS)
        countDownTimer = CountDownDurationTimer(
            millisInFuture = duration,
            onTimerFinish = ::smsTimerFinished,
            onTimerTick = { otpConfirmationState.smsTimerDuration.value = it }
        ).apply { start() }
    }

    /** Adds the phone the code was sent to with the entered [code]; the result goes to the code form. */
    fun checkOtp(code: String) {
        // The use case receives a pair of the current phone and the entered code.
        addPhoneUseCase(otpResult.phone to code)
            .onEach(AddPhoneOtpViewModelCheckOtpClosure(this))
            .launchIn(viewModelScope)
    }

    /** Asks a new code for the same phone (with the captcha token, if one was passed). */
    fun resendOtp() {
        // The captcha token string, if there is one, is wrapped in CaptchaToken; without one the
        // request passes null.
        requestOtpUseCase(RequestOtpParam(otpResult.phone, token?.let(::CaptchaToken)))
            .onStart(AddPhoneOtpViewModelResendOtpClosure(this))
            .onEach(AddPhoneOtpViewModelResendOtpClosure2(this))
            .launchIn(viewModelScope)
    }

    private fun smsTimerFinished() {
        otpConfirmationState.smsTimerFinished = true
    }

    companion object {
        /**
         * Pause after a failed check before the input goes back from Failure to Input.
         */
        internal val otpDelay = 500.milliseconds
    }
}
