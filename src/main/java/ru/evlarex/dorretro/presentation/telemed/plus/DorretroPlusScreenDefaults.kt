/*
 * Fixed padding for the Dorretro Plus screen, marked Stable so Compose can treat reads as
 * unchanging.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object DorretroPlusScreenDefaults {
  val horizontalPadding: Dp = 16.dp

  val verticalPadding: Dp = 20.dp
}
