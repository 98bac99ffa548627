/*
 * Holds the state of the onboarding sign-in flow: which step (phone, OTP, captcha or e-mail) is on
 * screen, a history of shown steps, a loading flag and one sub-state per step. The shown step and
 * its history are kept in SavedStateHandle under separate keys, so both survive process
 * recreation. navigateTo resets the target step, shows it and pushes it onto the history. goBack
 * steps back through that history and returns false when nothing is left, so the caller can handle
 * back itself.
 */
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
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.toMutableStateList
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.onboarding.appointment.auth.email.AppointmentOnboardingEmailStateImpl
import ru.dorretro.feature.onboarding.form.auth.captcha.FormOnboardingAuthCaptchaStateImpl
import ru.dorretro.feature.onboarding.form.auth.otp.FormOnboardingAuthOtpStateImpl
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthMobileIdState
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneStateImpl
import ru.dorretro.feature.onboarding.model.OnboardingScreen

@Stable
@OptIn(SavedStateHandleSaveableApi::class)
class FormOnboardingAuthStateImpl(
    screen: OnboardingScreen.Parent,
    savedStateHandle: SavedStateHandle,
    totalSlides: Int?,
    isBackEnabled: Boolean,
    val showVkAuth: Boolean,
) : FormOnboardingAuthState {

    /**
     * Stack of shown steps, restored as a snapshot list. It starts as [Phone], so a back press on
     * the first step empties it and goBack reports false.
     */
    private val contentStateHistory: SnapshotStateList<FormOnboardingAuthContentState> =
        savedStateHandle.saveable(
            key = "content_state_changes",
            saver = listSaver(
                save = { it.toList() },
                restore = { it.toMutableStateList() },
            ),
        ) { mutableStateListOf(FormOnboardingAuthContentState.Phone) }

    /**
     * The step on screen, changed only by navigateTo and goBack. It can differ from the top of
     * contentStateHistory, which goBack handles.
     */
    var contentState: FormOnboardingAuthContentState by savedStateHandle.saveable<MutableState<FormOnboardingAuthContentState>>(
        key = "content_state",
        saver = autoSaver(),
    ) { mutableStateOf(FormOnboardingAuthContentState.Phone) }
        private set

    var loading by mutableStateOf(false)
        /**
         * Renamed so the generated private setter does not clash on the JVM with the public
         * setLoading(Boolean) below.
         */
        @JvmName("updateLoading") private set

    // The slide counter of the page: its step out of the onboarding's total slides.
    val phoneState = FormOnboardingAuthPhoneStateImpl(
        savedStateHandle,
        screen.page.step,
        totalSlides,
        { loading },
        // The operator (Mobile ID) consent box is shown, checked, only where the config offers it.
        if (showVkAuth) true else null,
    )

    /**
     * The phone number is read through a lambda, so the OTP step sees the text as it is when used,
     * not when this object is built.
     */
    internal val otpState = FormOnboardingAuthOtpStateImpl(
        savedStateHandle,
        screen.page.step,
        totalSlides,
        { phoneState.phoneTextValue.text },
        { loading },
    )

    internal val captchaState = FormOnboardingAuthCaptchaStateImpl(
        totalSlides,
        screen.page.step,
        savedStateHandle,
    )

    /**
     * The Mobile ID sheet's state while it is shown; null hides the sheet.
     */
    internal val pendingTransition: MutableState<FormOnboardingAuthMobileIdState?> = mutableStateOf(null)

    // The e-mail layout draws its step indicator from the title (current) and hint (total) ids.
    val emailState = AppointmentOnboardingEmailStateImpl(
        savedStateHandle,
        totalSlides,
        screen.page.step,
        { loading },
    )

    /**
     * On Phone, back is offered only if isBackEnabled; on any other step it is always offered.
     */
    val backAvailable: Boolean by derivedStateOf {
        isBackEnabled || contentState != FormOnboardingAuthContentState.Phone
    }

    /**
     * Fired once the sign-in succeeded (the keyboard is hidden); errors go out as slide messages.
     */
    val primaryEvent: MutableState<UiEvent<Unit>?> = mutableStateOf(null)
    val secondaryEvent: MutableState<UiEvent<Throwable>?> = mutableStateOf(null)

    /**
     * Clears any shown Mobile ID sheet before switching. Example: from [Phone], navigateTo(Otp)
     * shows Otp and gives history [Phone, Otp].
     */
    internal fun navigateTo(state: FormOnboardingAuthContentState) {
        pendingTransition.value = null
        resetForState(state)
        contentState = state
        contentStateHistory.add(state)
    }

    fun resetForState(state: FormOnboardingAuthContentState) {
        when (state) {
            FormOnboardingAuthContentState.Captcha, FormOnboardingAuthContentState.Phone, FormOnboardingAuthContentState.Email -> Unit

            // Entering Otp again drops the loading flag, the timeout text and any earlier input
            // result, so the step starts in input mode.
            FormOnboardingAuthContentState.Otp -> {
                loading = false
                otpState.timeoutText = ""
                otpState.otpInputState.setContentState(OtpInputContentState.Input)
            }
        }
    }

    /**
     * Example: with history [Phone, Otp] and Otp shown, the top matches the shown step, so Otp is
     * popped, Phone is shown and true is returned. With [Phone] on Phone, the pop leaves the
     * history empty, the shown step stays Phone and false is returned.
     */
    fun goBack(): Boolean {
        val previous = contentStateHistory.lastOrNull()
        val current = contentState
        // The shown state may lag behind the history; return to the last recorded one first.
        if (current != previous && previous != null) {
            // In this case nothing is popped; the recorded step is only shown again.
            resetForState(previous)
            contentState = previous
            return true
        }
        contentStateHistory.removeLastOrNull()
        val target = contentStateHistory.lastOrNull()
        if (target != null) {
            resetForState(target)
            contentState = target
        }
        return target != null
    }

    /**
     * Public entry point for changing loading, since its property setter is private.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    companion object
}
