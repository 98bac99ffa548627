package ru.dorretro.core.ui.survey.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRadioButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object SurveyDefaults {
  /**
   * Only the two button colour sets can be overridden. calculateButtonColors applies when unlocked
   * and defaults to outlined colours. calculatedButtonColors applies when locked and defaults to
   * an accent container with accentBackground content and border, keeping accent as the disabled
   * content colour.
   */
  @Composable
  fun surveyColors(
    calculateButtonColors: NpButtonColors = NpButtonDefaults.outlinedButtonColors(),
    calculatedButtonColors: NpButtonColors = NpButtonDefaults.buttonColors(
      containerColor = NpTheme.colors.accent,
      contentColor = NpTheme.colors.accentBackground,
      borderColor = NpTheme.colors.accentBackground,
      disabledContentColor = NpTheme.colors.accent,
    ),
  ): SurveyColors {
    // All other colours come from the current NpTheme, so the result follows theme changes on
    // recomposition. Unlocked radio buttons only override disabledColor with primary, while locked
    // ones pass disabled three times positionally. Chosen scale variants get white text whether
    // locked or not; only their background differs, primary versus disabled.
    return DefaultSurveyColors(
      textColor = NpTheme.colors.textPrimary,
      lockedTextColor = NpTheme.colors.textDisabled,
      questionNumberColor = NpTheme.colors.accent,
      questionBackgroundColor = NpTheme.colors.accentBackground,
      radioButtonColors = NpRadioButtonDefaults.colors(
        disabledColor = NpTheme.colors.primary,
      ),
      lockedRadioButtonColors = NpRadioButtonDefaults.colors(
        NpTheme.colors.disabled,
        NpTheme.colors.disabled,
        NpTheme.colors.disabled,
      ),
      scaleVariantTextColor = NpTheme.colors.textSecondary,
      scaleVariantBackgroundColor = NpTheme.colors.backgroundSecondary,
      scaleVariantChosenTextColor = Color.White,
      scaleVariantChosenBackgroundColor = NpTheme.colors.primary,
      lockedScaleVariantTextColor = NpTheme.colors.textTertiary,
      lockedScaleVariantBackgroundColor = NpTheme.colors.backgroundDisabled,
      lockedScaleVariantChosenTextColor = Color.White,
      lockedScaleVariantChosenBackgroundColor = NpTheme.colors.disabled,
      calculateButtonColors = calculateButtonColors,
      calculatedButtonColors = calculatedButtonColors,
    )
  }

}
