/*
 * Enumerates three theme options as an immutable value that Compose can treat as stable.
 */
package ru.dorretro.core.ui.theme

import androidx.compose.runtime.Immutable

@Immutable
enum class AppThemeUiModel {
    SYSTEM,
    LIGHT,
    DARK,
}
