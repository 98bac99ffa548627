/*
 * Checkbox palette built from NpTheme.colors. Each disabled color is a theme color at 0.38 alpha,
 * and the indeterminate one comes from checkboxChecked.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

val CheckboxDefaults.yellow400: CheckboxColors
    /**
     * colors() builds a new CheckboxColors on every read of this getter.
     */
    @Composable get() = colors(
        checkedColor = NpTheme.colors.checkboxChecked,
        uncheckedColor = NpTheme.colors.checkboxUnchecked,
        checkmarkColor = NpTheme.colors.checkboxCheckmark,
        disabledCheckedColor = NpTheme.colors.checkboxDisabled.copy(alpha = 0.38f),
        disabledUncheckedColor = NpTheme.colors.checkboxDisabled.copy(alpha = 0.38f),
        disabledIndeterminateColor = NpTheme.colors.checkboxChecked.copy(alpha = 0.38f)
    )
