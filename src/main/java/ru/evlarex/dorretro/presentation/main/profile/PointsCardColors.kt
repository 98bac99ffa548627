/*
 * Describes the colors a points card reads during composition. Each method returns remembered
 * mutable state, and the enabled variant depends on its flag.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface PointsCardColors {
  @Composable
  fun rememberEnabledContentColor(enabled: Boolean): MutableState<Color>

  @Composable
  fun rememberContentColor(): MutableState<Color>
}
