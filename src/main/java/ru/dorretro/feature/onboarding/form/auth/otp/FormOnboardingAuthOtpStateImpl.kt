package ru.dorretro.feature.onboarding.form.auth.otp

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
    override val otpInputState = savedStateHandle.saveable(key = KEY_OTP_INPUT, saver = OtpInputState.Saver) {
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
     * The timer counts as active exactly when the input reports its maximum attempts reached. No
     * separate flag is stored.
     */
    private val timerActiveState = derivedStateOf { otpInputState.isMaxAttemptsAchieved }

    private val isLoadingProvider = derivedStateOf(isLoading)
    private val loadingState = mutableStateOf(false)

    private val uiEventState = mutableStateOf<UiEvent?>(null)

    override val phone: String
        get() = phoneState.value

    override val isLoading: Boolean
        get() = loadingState.value

    override val timeoutText: String
        get() = timeoutTextState.value

    override val isTimerActive: Boolean
        get() = timerActiveState.value

    override val uiEvent: UiEvent?
        get() = uiEventState.value

    companion object {
        private const val KEY_OTP_INPUT = "otp_pin_state"
        private const val KEY_TIMEOUT_TEXT = "otp_timeout_text"
    }
}
