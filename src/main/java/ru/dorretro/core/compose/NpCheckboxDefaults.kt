/*
 * Supplies the checkbox icon size and a color set read from the current NpTheme. Callers may
 * override only the enabled unchecked color. Both disabled states share controlSecondary, so they
 * differ only by icon shape.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

object NpCheckboxDefaults {
    /**
     * Sets the checkbox icon's size and the radius of its unbounded ripple.
     */
    val iconSize = 24.dp

    /**
     * Creates [NpCheckboxColors] for [NpCheckbox] and [NpCheckboxIcon].
     *
     * @param uncheckedEnabledColor color for enabled unchecked icon
     *
     * @see NpCheckboxColors
     */
    @Composable
    fun defaultColors(uncheckedEnabledColor: Color = NpTheme.colors.controlUnchecked): NpCheckboxColors =
        NpCheckboxColors(
            enabledCheckedColor = NpTheme.colors.controlChecked,
            enabledUncheckedColor = uncheckedEnabledColor,
            disabledCheckedColor = NpTheme.colors.controlSecondary,
            disabledUncheckedColor = NpTheme.colors.controlSecondary,
        )
}
