package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.validators.TextFieldState

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class EditPasswordStateImpl(
    savedStateHandle: SavedStateHandle,
    passwordValidator: Map<String, (String) -> Boolean>,
    override val hasOldPassword: Boolean
) : EditPasswordState {
    /**
     * Kept in the saved state so fields stay locked after process recreation while a change is in
     * flight.
     */
    override var isPendingPasswordChange: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    /**
     * Each field has a distinct saved-state key; reusing a key would make two fields restore the
     * same text.
     */
    override val oldPasswordState = savedStateHandle.saveable(
        key = "oldPasswordFieldState",
        saver = TextFieldState.saver(passwordValidator),
    ) { TextFieldState(passwordValidator) }
    /**
     * Every field shares one validator map, passed to both the saver and the initial state so a
     * restored field validates like a fresh one.
     */
    override val newPasswordState = savedStateHandle.saveable(
        key = "newPasswordFieldState",
        saver = TextFieldState.saver(passwordValidator),
    ) { TextFieldState(passwordValidator) }
    override val repeatNewPasswordState = savedStateHandle.saveable(
        key = "repeatNewPasswordFieldState",
        saver = TextFieldState.saver(passwordValidator),
    ) { TextFieldState(passwordValidator) }

    /**
     * Not saved: a pending UI event is dropped when the state is recreated.
     */
    private val event = mutableStateOf<UiEvent?>(null)

    override val uiEvent: UiEvent?
        get() = event.value
}
