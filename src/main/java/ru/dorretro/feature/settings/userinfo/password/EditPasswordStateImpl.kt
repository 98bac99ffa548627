/*
 * Holds the password form's state in a SavedStateHandle, so the pending flag and all three field
 * states are restored after the owner is recreated. Each field uses its own key and wraps the same
 * validator map in a new ValidatorWrapper, both when it is created and when the saver restores it.
 * The message slot is a plain mutableStateOf that is not saved, so a message is lost on
 * recreation.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.core.ui.validators.TextFieldState

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class EditPasswordStateImpl(
    savedStateHandle: SavedStateHandle,
    passwordValidator: Map<Validator, String>,
    override val hasOldPassword: Boolean
) : EditPasswordState {
    /**
     * Used as a delegate without an explicit key, saveable stores the flag under the property's
     * name.
     */
    override var isPendingPasswordChange: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    override val oldPasswordState = savedStateHandle.saveable(
        key = "oldPasswordFieldState",
        saver = TextFieldState.saver(ValidatorWrapper(passwordValidator)),
    ) { TextFieldState(ValidatorWrapper(passwordValidator)) }
    override val newPasswordState = savedStateHandle.saveable(
        key = "newPasswordFieldState",
        saver = TextFieldState.saver(ValidatorWrapper(passwordValidator)),
    ) { TextFieldState(ValidatorWrapper(passwordValidator)) }
    override val repeatNewPasswordState = savedStateHandle.saveable(
        key = "repeatNewPasswordFieldState",
        saver = TextFieldState.saver(ValidatorWrapper(passwordValidator)),
    ) { TextFieldState(ValidatorWrapper(passwordValidator)) }

    private val event = mutableStateOf<UiEvent<UiText>?>(null)

    /**
     * The getter reads the state object each time it is called, so composables that read uiEvent
     * recompose after showEvent.
     */
    override val uiEvent: UiEvent<UiText>?
        get() = event.value

    /** Shows a one-off message on the screen. */
    fun showEvent(text: UiText) {
        // Each call wraps the text in a new UiEvent and replaces any previous message.
        event.value = UiEvent(text)
    }
}
