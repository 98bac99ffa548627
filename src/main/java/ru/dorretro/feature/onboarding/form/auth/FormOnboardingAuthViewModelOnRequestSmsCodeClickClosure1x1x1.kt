package ru.dorretro.feature.onboarding.form.auth

import android.content.Intent
import ru.dorretro.core.ui.model.UiEvent

/**
 * Ссылка на метод состояния: публикует полученный intent как событие экрана ввода кода.
 */
internal class FormOnboardingAuthViewModelOnRequestSmsCodeClickClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // The bound receiver is cast to the state implementation; binding this reference to
        // another receiver type would throw here.
        val state = receiver as FormOnboardingAuthStateImpl
        // Wrapping the intent in a new UiEvent publishes it even when the same intent value is
        // sent again.
        state.otpState.event.value = UiEvent(intent)
    }
}
