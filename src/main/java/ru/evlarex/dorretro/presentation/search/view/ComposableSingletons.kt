/*
 * Holds two composable label lambdas. Because they are object properties, each is created once and
 * every caller shares the same instance.
 */
package ru.evlarex.dorretro.presentation.search.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

// Label contents for the SmallNpButton of the city suggestion
object ComposableSingletons {
  /**
   * Uses Text's default colour.
   */
  val smallButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_look_all))
  }
  /**
   * Differs from smallButtonLabel only in its string and in taking the colour from
   * NpTheme.colors.textColor.
   */
  val smallButtonLabelStyled: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.common_take_everything),
      color = NpTheme.colors.textColor,
    )
  }
}
