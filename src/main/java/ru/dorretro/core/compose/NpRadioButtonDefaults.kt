/*
 * Supplies the radio button's default colours from NpTheme, remembered so the same instance is
 * kept across recompositions until one of the three colours changes. Checked and unchecked default
 * to the same theme colour.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.theme.NpTheme

object NpRadioButtonDefaults {
  @Composable
  fun colors(
    checkedColor: Color = NpTheme.colors.radioButton,
    uncheckedColor: Color = NpTheme.colors.radioButton,
    disabledColor: Color = NpTheme.colors.radioButtonDisabled
  ): NpRadioButtonColors = remember(checkedColor, uncheckedColor, disabledColor) {
    DefaultNpRadioButtonColors(checkedColor, uncheckedColor, disabledColor)
  }
}
