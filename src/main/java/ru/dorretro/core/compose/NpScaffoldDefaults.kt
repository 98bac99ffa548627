package ru.dorretro.core.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object NpScaffoldDefaults {
  /**
   * Used wherever the scaffold needs its default content padding.
   */
  val padding: Dp = 16.dp
}
