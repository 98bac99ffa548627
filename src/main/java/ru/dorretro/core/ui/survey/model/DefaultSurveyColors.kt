/*
 * Default SurveyColors holding one fixed colour per locked, unlocked and selected combination.
 * Each method picks a field from its flags and wraps it in rememberUpdatedState. The caller's
 * State therefore keeps its identity at that call site, and its value follows the latest instance
 * and flags on recomposition.
 */
package ru.dorretro.core.ui.survey.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpRadioButtonColors

@Immutable
internal data class DefaultSurveyColors(
  val textColor: Color,
  val lockedTextColor: Color,
  val questionNumberColor: Color,
  val questionBackgroundColor: Color,
  val radioButtonColors: NpRadioButtonColors,
  val lockedRadioButtonColors: NpRadioButtonColors,
  val scaleVariantTextColor: Color,
  val scaleVariantBackgroundColor: Color,
  val scaleVariantChosenTextColor: Color,
  val scaleVariantChosenBackgroundColor: Color,
  val lockedScaleVariantTextColor: Color,
  val lockedScaleVariantBackgroundColor: Color,
  val lockedScaleVariantChosenTextColor: Color,
  val lockedScaleVariantChosenBackgroundColor: Color,
  val calculateButtonColors: NpButtonColors,
  val calculatedButtonColors: NpButtonColors,
) : SurveyColors {
  @Composable
  override fun textColor(locked: Boolean): State<Color> {
    val color = if (locked) lockedTextColor else textColor
    // When locked flips, the same remembered State gets the new value rather than a new State
    // being created.
    return rememberUpdatedState(color)
  }

  @Composable
  override fun questionNumberColor(): State<Color> {
    return rememberUpdatedState(questionNumberColor)
  }

  @Composable
  override fun scaleVariantBackground(locked: Boolean, selected: Boolean): State<Color> {
    // Selected is checked first, then locked. Selected and locked gives
    // lockedScaleVariantChosenBackgroundColor; unselected and unlocked gives
    // scaleVariantBackgroundColor.
    val color = when {
      selected -> {
        if (locked) lockedScaleVariantChosenBackgroundColor else scaleVariantChosenBackgroundColor
      }

      else -> {
        if (locked) lockedScaleVariantBackgroundColor else scaleVariantBackgroundColor
      }
    }
    return rememberUpdatedState(color)
  }

  @Composable
  override fun radioButtonColors(locked: Boolean): State<NpRadioButtonColors> {
    // Locked radio buttons use the separate lockedRadioButtonColors set.
    val color = if (locked) lockedRadioButtonColors else radioButtonColors
    return rememberUpdatedState(color)
  }

  @Composable
  override fun questionBackgroundColor(): State<Color> {
    return rememberUpdatedState(questionBackgroundColor)
  }

  @Composable
  override fun buttonColors(locked: Boolean): State<NpButtonColors> {
    // Locked maps to calculatedButtonColors and unlocked to calculateButtonColors, so the locked
    // button shows the calculated look.
    val color = if (locked) calculatedButtonColors else calculateButtonColors
    return rememberUpdatedState(color)
  }

  @Composable
  override fun scaleVariantText(locked: Boolean, selected: Boolean): State<Color> {
    // Same four-way choice as scaleVariantBackground, applied to the text colour fields.
    val color = when {
      selected -> {
        if (locked) lockedScaleVariantChosenTextColor else scaleVariantChosenTextColor
      }

      else -> {
        if (locked) lockedScaleVariantTextColor else scaleVariantTextColor
      }
    }
    return rememberUpdatedState(color)
  }

}
