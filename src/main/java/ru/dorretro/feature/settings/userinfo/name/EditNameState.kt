/*
 * Read-only contract for the edit-name screen: a message event, the validated name field, and a
 * save-in-progress flag.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.TextFieldState

@Stable
interface EditNameState {
    val uiEvent: UiEvent<UiText>?
    val nameState: TextFieldState
    val isProcessingNameChange: Boolean
}
