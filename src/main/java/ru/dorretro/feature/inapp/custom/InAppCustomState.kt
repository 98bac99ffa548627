/*
 * Read-only view that the custom in-app composables draw from. It also acts as the host for the
 * screen's UI events.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiState

/** Состояние custom-InApp экрана. */
@Stable
interface InAppCustomState : UiEventHost<InAppCustomUiEvent> {
    val uiState: UiState<Unit>

    val scrollState: ScrollState

    val isSubmitting: Boolean

    val inApp: InAppUiModel

    val emailState: InAppCustomEmailStateImpl
}
