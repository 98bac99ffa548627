/*
 * Supplies one prebuilt settings UI state with the light theme and both visibility flags set to
 * true.
 */
package ru.dorretro.feature.settings

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.theme.AppThemeUiModel
import ru.dorretro.feature.settings.model.AppSettingsUiModel

@Stable
object FakeSettingsDataProvider {
    /**
     * Built on first access of the object, so every reader shares this same mutable instance.
     */
    internal val defaultState = SettingsUiStateImpl().apply {
        settingsState.value = AppSettingsUiModel(theme = AppThemeUiModel.LIGHT)
        isResponsesVisible.value = true
        isAccountVisible.value = true
    }
}
