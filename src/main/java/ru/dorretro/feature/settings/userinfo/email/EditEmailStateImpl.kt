/*
 * Backs the email screen state with a SavedStateHandle, so the processing flag and the email field
 * survive state restoration. The pending event lives only in memory. In init, the field is
 * restored from its saved copy when one exists and otherwise built from the given email and
 * validators.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.model.UiText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class EditEmailStateImpl(
    email: String,
    emailValidator: Map<Validator, String>,
    savedStateHandle: SavedStateHandle,
) : EditEmailState {
    override var isProcessingEmailChange: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    override val emailField: TextFieldState
    /**
     * Not saved, so it starts as null whenever this object is created. Outside code sees it
     * read-only through event.
     */
    internal var eventState by mutableStateOf<UiEvent<UiText>?>(null)

    init {
        // The saver and the freshly built field wrap the same validator map, so restored and new
        // fields validate alike.
        val stateSaver = TextFieldState.saver(ValidatorWrapper(emailValidator))
        // Restored from the saved state when present, otherwise started from the given email
        emailField = savedStateHandle.saveable(key = "email_state", saver = stateSaver) {
            TextFieldState(ValidatorWrapper(emailValidator), email)
        }
    }

    override val event: UiEvent<UiText>?
        get() = eventState
}
