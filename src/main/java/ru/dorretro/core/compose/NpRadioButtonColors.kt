/*
 * Lets a radio button ask for its dot colour by enabled and selected state, returned as State.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface NpRadioButtonColors {
  @Composable
  fun dotColor(enabled: Boolean, selected: Boolean): State<Color>
}
