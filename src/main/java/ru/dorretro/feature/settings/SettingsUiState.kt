/*
 * Declares the sealed, Stable state type for the settings screen.
 */
package ru.dorretro.feature.settings

import androidx.compose.runtime.Stable

@Stable
internal sealed interface SettingsUiState
