/*
 * Keeps the e-mail screen's fields and their error messages in Compose state backed by
 * SavedStateHandle, so they survive process recreation. Loading is derived from a lambda supplied
 * by the caller. Editing or clearing a field also clears that field's error.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

/**
 * Реализация состояния экрана авторизации по e-mail
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class AppointmentOnboardingEmailStateImpl(
    savedStateHandle: SavedStateHandle,
    override val hintResId: Int?,
    override val titleResId: Int?,
    isLoading: () -> Boolean,
) : AppointmentOnboardingEmailState {

    /**
     * TextFieldValue is stored through its Saver, which keeps both text and selection. Each field
     * has its own key.
     */
    private var emailText by savedStateHandle.saveable(key = "auth_email", stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    override var emailError by savedStateHandle.saveable(key = "auth_email_error") { mutableStateOf("") }
        /**
         * Only code in this module can set an error. The public e-mail and password setters can
         * only reset it to empty.
         */
        internal set

    private var passwordText by savedStateHandle.saveable(key = "auth_password", stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    override var passwordError by savedStateHandle.saveable(key = "auth_password_error") { mutableStateOf("") }
        internal set

    /**
     * derivedStateOf tracks any snapshot state the lambda reads, so isLoading updates when that
     * state changes.
     */
    private val loadingState: State<Boolean> = derivedStateOf(isLoading)

    /**
     * Assigning a new value clears a non-blank error. The isNotBlank check skips the write when
     * the error is already blank.
     */
    override var email: TextFieldValue
        get() = emailText
        set(text) { emailText = text; if (emailError.isNotBlank()) emailError = "" }

    override var password: TextFieldValue
        get() = passwordText
        set(text) { passwordText = text; if (passwordError.isNotBlank()) passwordError = "" }

    override val isLoading: Boolean
        get() = loadingState.value

    /**
     * Resets the field to an empty TextFieldValue, which drops both text and selection, and clears
     * the e-mail error in the same way as the setter.
     */
    override fun clearEmailText() {
        emailText = TextFieldValue()
        if (emailError.isNotBlank()) emailError = ""
    }

    override fun clearPasswordText() {
        passwordText = TextFieldValue()
        if (passwordError.isNotBlank()) passwordError = ""
    }

    companion object
}
