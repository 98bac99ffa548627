/*
 * Read-only view of the password screen's state. It exposes three field states, a pending flag the
 * form uses to disable input, whether an old password is required, and an optional one-off
 * message.
 */
package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.TextFieldState

@Stable
interface EditPasswordState {
    /**
     * A null value means there is currently no message to show.
     */
    val uiEvent: UiEvent<UiText>?
    val oldPasswordState: TextFieldState
    val newPasswordState: TextFieldState
    val repeatNewPasswordState: TextFieldState
    val isPendingPasswordChange: Boolean
    val hasOldPassword: Boolean
}
