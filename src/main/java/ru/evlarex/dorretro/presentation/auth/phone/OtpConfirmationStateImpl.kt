package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dorretro.core.ui.compose.component.OtpInputContentState
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.model.UiEvent
import kotlin.time.Duration

/**
 * A mutable holder for the screen; every field that can change is snapshot state, so readers
 * recompose on change.
 */
@Stable
internal class OtpConfirmationStateImpl(
    phone: String = "",
    confirmationIntent: Intent? = null,
) : OtpConfirmationState {
    /**
     * Created once per holder and never replaced; reset() changes its content state in place.
     */
    val inputState: OtpInputState = OtpInputState()

    /** The entered OTP code. */
    var code by mutableStateOf("")

    /** The phone number to be used for OTP confirmation. */
    var phone by mutableStateOf(phone)

    /** Whether to show fallback actions instead of the resend button. */
    val showFallbackActions: Boolean by derivedStateOf { inputState.contentState != OtpInputContentState.Input }

    /** Whether the maximum number of OTP attempts has been reached. */
    var isMaxAttemptsReached by mutableStateOf(false)

    /** Time left until a new code may be requested; the countdown writes it every second. */
    val smsTimerDuration: MutableState<Duration> = mutableStateOf(Duration.ZERO)

    /** Whether the resend countdown has run out. */
    var smsTimerFinished by mutableStateOf(false)

    /**
     * The failure of the last resend, shown once as a message; starts as null.
     */
    var pendingRequest by mutableStateOf<UiEvent<Throwable>?>(null)

    /**
     * A confirmation intent passed in is wrapped as a one-shot UI event; with no intent there is
     * no event.
     */
    var uiEvent: UiEvent<Intent>? by mutableStateOf(confirmationIntent?.let { UiEvent(it) })

    /**
     * Сбрасываем состояние к начальному: флаг превышения попыток, код и состояние ввода.
     */
    fun reset() {
        // The code is cleared together with the input state, so fallback actions hide again after
        // a reset.
        isMaxAttemptsReached = false
        code = ""
        inputState.setContentState(OtpInputContentState.Input)
    }
}
