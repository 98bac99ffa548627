/*
 * Holds a button's six colours and picks its container colour for the current state. equals and
 * hashCode compare only the four container and content colours, enabled and disabled.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Immutable
public class NpButtonColors(
  public val containerColor: Color,
  public val contentColor: Color,
  public val disabledContainerColor: Color,
  public val disabledContentColor: Color,
  public val borderColor: Color,
  public val disabledBorderColor: Color,
) {
  @Composable
  public fun animateColor(enabled: Boolean, disabled: Boolean): MutableState<Color> {
    val color = when {
      // When disabled is true, the disabled container colour is returned.
      disabled -> disabledContainerColor
      // Reached only when disabled is false: enabled=true, disabled=false gives containerColor,
      // while both false gives disabledContainerColor.
      enabled -> containerColor
      else -> disabledContainerColor
    }
    // remember has no keys, so the same state object persists across recompositions, and apply
    // writes the newly chosen colour into it each time.
    return remember { mutableStateOf(color) }.apply { value = color }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NpButtonColors) return false

    if (containerColor != other.containerColor) return false
    if (contentColor != other.contentColor) return false
    if (disabledContainerColor != other.disabledContainerColor) return false
    if (disabledContentColor != other.disabledContentColor) return false

    return true
  }

  /**
   * Mixes the same four fields as equals, so equal instances always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = containerColor.hashCode()
    result = 31 * result + contentColor.hashCode()
    result = 31 * result + disabledContainerColor.hashCode()
    result = 31 * result + disabledContentColor.hashCode()
    return result
  }
}
