/*
 * Colour contract for the survey UI. Each method returns a Compose State picked by the locked flag
 * and, for scale variants, the selected flag, so readers update when the value changes. Every
 * method is @Composable and must be called during composition.
 */
package ru.dorretro.core.ui.survey.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpRadioButtonColors

@Stable
interface SurveyColors {
  @Composable
  fun textColor(locked: Boolean): State<Color>

  @Composable
  fun questionNumberColor(): State<Color>

  @Composable
  fun scaleVariantBackground(locked: Boolean, selected: Boolean): State<Color>

  @Composable
  fun radioButtonColors(locked: Boolean): State<NpRadioButtonColors>

  @Composable
  fun questionBackgroundColor(): State<Color>

  @Composable
  fun buttonColors(locked: Boolean): State<NpButtonColors>

  @Composable
  fun scaleVariantText(locked: Boolean, selected: Boolean): State<Color>

}
