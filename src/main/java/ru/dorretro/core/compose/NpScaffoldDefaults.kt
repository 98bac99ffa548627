package ru.dorretro.core.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
object NpScaffoldDefaults {
  /**
   * Used wherever the scaffold needs its default content padding.
   */
  val padding: Dp = 16.dp

  /**
   * Insets the scaffold keeps its content clear of: the system bars.
   */
  val windowInsets: WindowInsets
    @Composable
    get() = WindowInsets.systemBars
}
