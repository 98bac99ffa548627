/*
 * Picks a radio button's dot color from its enabled and selected flags and returns it as Compose
 * State. A selected dot animates toward its color, while an unselected one follows it directly.
 * Equality and hashing are written by hand over the three colors.
 */
package ru.dorretro.core.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class `DefaultNpRadioButtonColors`(
  private val `checkedColor`: Color,
  private val `uncheckedColor`: Color,
  private val `disabledColor`: Color,
) : NpRadioButtonColors {
  @Composable
  override fun dotColor(enabled: Boolean, selected: Boolean): State<Color> {
    // A disabled button always takes disabledColor whatever selected is; uncheckedColor applies
    // only to an enabled but unselected button.
    val target =
      when {
        !enabled -> disabledColor
        !selected -> uncheckedColor
        else -> checkedColor
      }
    // While selected, the color eases linearly to the target over 100 ms, for example from
    // checkedColor to disabledColor when a selected button becomes disabled; otherwise the State
    // simply follows target.
    return if (selected)
      animateColorAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = "AppRadioButton radioColor",
      )
    else rememberUpdatedState(target)
  }

  /**
   * Two instances built from the same three colors are equal, which lets Compose treat them as
   * unchanged.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as DefaultNpRadioButtonColors
    if (checkedColor != other.checkedColor) return false
    if (uncheckedColor != other.uncheckedColor) return false
    return disabledColor == other.disabledColor
  }

  /**
   * Mixes the same three colors with the usual 31 multiplier, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = checkedColor.hashCode()
    result = 31 * result + uncheckedColor.hashCode()
    return 31 * result + disabledColor.hashCode()
  }
}
