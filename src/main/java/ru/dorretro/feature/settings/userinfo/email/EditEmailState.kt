/*
 * Read-only view of the email screen: the validated email field, an optional pending UI message
 * and whether a change is being submitted.
 */
package ru.dorretro.feature.settings.userinfo.email

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.TextFieldState

@Stable
interface EditEmailState {
    val emailField: TextFieldState
    val event: UiEvent<UiText>?
    val isProcessingEmailChange: Boolean
}
