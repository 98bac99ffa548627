/*
 * Holds the settings screen's UI state, currently only the selected theme.
 */
package ru.dorretro.feature.settings.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.theme.AppThemeUiModel

@Immutable
internal data class AppSettingsUiModel(
    val theme: AppThemeUiModel,
)
