/*
 * Holds the settings screen's observable state as Compose MutableState fields, which the scaffold
 * content reads during composition.
 */
package ru.dorretro.feature.settings

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.settings.model.AppSettingsUiModel

@Stable
internal class SettingsUiStateImpl : SettingsUiState {
    val isResponsesVisible = mutableStateOf(false)
    val isAccountVisible = mutableStateOf(false)
    /**
     * Null until the settings load; the content draws nothing while it is null.
     */
    val settingsState = mutableStateOf<AppSettingsUiModel?>(null)

    /**
     * Holds at most one pending UiEvent carrying a Throwable; null means none is pending.
     */
    val pendingAction = mutableStateOf<UiEvent<Throwable>?>(null)
}
