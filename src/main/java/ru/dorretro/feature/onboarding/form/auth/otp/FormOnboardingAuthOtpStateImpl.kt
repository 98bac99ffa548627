package ru.dorretro.feature.onboarding.form.auth.otp

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.model.UiEvent

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class FormOnboardingAuthOtpStateImpl(
    savedStateHandle: SavedStateHandle,
    override val currentStep: Int?,
    override val totalSteps: Int?,
    phone: () -> String,
    isLoading: () -> Boolean,
) : FormOnboardingAuthOtpState {
    /**
     * Restored from the saved state under KEY_OTP_INPUT, so entered digits and attempt data
     * survive process death. A fresh OtpInputState is made only when nothing was saved.
     */
    override val otpInputState = savedStateHandle.saveable(key = KEY_OTP_INPUT, saver = OtpInputState.saver) {
        OtpInputState()
    }

    /**
     * Saved under its own key, so the countdown text is restored with the screen. It starts empty
     * until a timeout is known.
     */
    private val timeoutTextState: MutableState<String> =
        savedStateHandle.saveable(key = KEY_TIMEOUT_TEXT, saver = autoSaver()) {
            mutableStateOf("")
        }

    /**
     * Re-reads the phone provider whenever the snapshot state it reads changes, so the title
     * follows the current number.
     */
    private val phoneState: State<String> = derivedStateOf(phone)

    /**
     * Set by the view model from each failed login: the server allows no more attempts.
     */
    internal val isMaxAttemptsReached: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The timer counts as active exactly when the maximum attempts are reached. No separate flag
     * is stored.
     */
    private val timerActiveState = derivedStateOf { isMaxAttemptsReached.value }

    private val isLoadingProvider = derivedStateOf(isLoading)

    /**
     * A loading flag of the step itself (the previews set it); the provider's flag shows too.
     */
    internal val loadingState = mutableStateOf(false)

    /**
     * The SMS consent intent received while the Mobile ID sheet was shown; the layout launches it.
     */
    internal val event: MutableState<UiEvent<Intent>?> = mutableStateOf(null)

    override val phone: String
        get() = phoneState.value

    override val isLoading: Boolean
        get() = isLoadingProvider.value || loadingState.value

    override var timeoutText: String
        get() = timeoutTextState.value
        set(value) {
            timeoutTextState.value = value
        }

    override val isTimerActive: Boolean
        get() = timerActiveState.value

    override val uiEvent: UiEvent<Intent>?
        get() = event.value

    companion object {
        private const val KEY_OTP_INPUT = "otp_pin_state"
        private const val KEY_TIMEOUT_TEXT = "otp_timeout_text"
    }
}
