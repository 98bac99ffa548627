/*
 * Supplies the inactive and active dot colors as Compose State; each getter wraps its stored color
 * in rememberUpdatedState, so the State follows the color given at the latest recomposition.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class `DefaultNpDotsIndicatorColors`(
  private val `dotColor`: Color,
  private val `activeDotColor`: Color,
) : NpDotsIndicatorColors {
  @Composable
  override fun inactiveDotColor(): State<Color> = rememberUpdatedState(dotColor)

  @Composable
  override fun activeDotColor(): State<Color> = rememberUpdatedState(activeDotColor)
}
