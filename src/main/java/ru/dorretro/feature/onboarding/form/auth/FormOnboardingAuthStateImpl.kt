package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.onboarding.appointment.auth.email.AppointmentOnboardingEmailStateImpl
import ru.dorretro.feature.onboarding.form.auth.captcha.FormOnboardingAuthCaptchaStateImpl
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpStateImpl
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneStateImpl
import ru.dorretro.feature.onboarding.model.OnboardingScreen

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class FormOnboardingAuthStateImpl(
    screen: OnboardingScreen.Parent,
    savedStateHandle: SavedStateHandle,
    initialRequestId: Int?,
    isBackEnabled: Boolean,
    isAgreementChecked: Boolean,
) : FormOnboardingAuthState {

    /**
     * The history of visited steps is saved in the SavedStateHandle alongside contentState, so
     * back navigation still works after process recreation. It starts with Phone, matching the
     * initial contentState.
     */
    private val contentStateHistory: SnapshotStateList<FormOnboardingAuthContentState> =
        savedStateHandle.saveable(
            key = "content_state_changes",
            saver = defaultSaver(),
        ) { mutableStateListOf(FormOnboardingAuthContentState.Phone) }

    override var contentState: FormOnboardingAuthContentState by savedStateHandle.saveable<MutableState<FormOnboardingAuthContentState>>(
        key = "content_state",
        saver = autoSaver(),
    ) { mutableStateOf(FormOnboardingAuthContentState.Phone) }
        private set

    private var loading by mutableStateOf(false)

    val phoneState = FormOnboardingAuthPhoneStateImpl(
        savedStateHandle,
        initialRequestId,
        screen.page.step,
        { navigateTo(it) },
        if (isAgreementChecked) true else null,
    )

    val otpState = FormOnboardingAuthOtpStateImpl(
        savedStateHandle,
        initialRequestId,
        screen.page.step,
        { navigateTo(it) },
        { navigateTo(it) },
    )

    val captchaState = FormOnboardingAuthCaptchaStateImpl(
        initialRequestId,
        screen.page.step,
        savedStateHandle,
    )

    private var pendingTransition: Any? by mutableStateOf(null)

    val emailState = AppointmentOnboardingEmailStateImpl(
        savedStateHandle,
        initialRequestId,
        screen.page.step,
        { navigateTo(it) },
    )

    /**
     * Back is offered on any step after Phone; on Phone it depends on isBackEnabled.
     */
    override val backAvailable: Boolean by derivedStateOf {
        isBackEnabled || contentState != FormOnboardingAuthContentState.Phone
    }

    override val primaryEvent: UiEvent? by mutableStateOf(null)
    override val secondaryEvent: UiEvent? by mutableStateOf(null)

    /**
     * Reset runs before the switch, so the new screen never appears with leftover loading or
     * timeout values, and every step is recorded so goBack can unwind it.
     */
    private fun navigateTo(state: FormOnboardingAuthContentState) {
        pendingTransition = null
        resetForState(state)
        contentState = state
        contentStateHistory.add(state)
    }

    override fun resetForState(state: FormOnboardingAuthContentState) {
        when (state) {
            FormOnboardingAuthContentState.Captcha, FormOnboardingAuthContentState.Phone, FormOnboardingAuthContentState.Email -> Unit

            // Re-entering OTP clears the spinner, the timeout text and the input mode left from an
            // earlier visit.
            FormOnboardingAuthContentState.Otp -> {
                otpState.loading = false
                otpState.timeoutText = ""
                otpState.otpInputState.setContentState(OtpInputContentState.Input)
            }
        }
    }

    override fun goBack(): Boolean {
        val previous = contentStateHistory.lastOrNull()
        val current = contentState
        // The shown state may lag behind the history; return to the last recorded one first.
        if (current != previous && previous != null) {
            resetForState(previous)
            contentState = previous
            return true
        }
        // Drops the current entry; the new last entry, if any, becomes the state to show.
        contentStateHistory.removeLastOrNull()
        val target = contentStateHistory.lastOrNull()
        if (target != null) {
            resetForState(target)
            contentState = target
        }
        // Returns false once the history is empty, including after going back from the first Phone
        // entry, so the caller can treat back as unhandled.
        return target != null
    }

    override fun updateLoading(loading: Boolean) {
        this.loading = loading
    }

    companion object
}
