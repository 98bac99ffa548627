/*
 * Holds one shared composable lambda that, inside animated content, shows an integer count as
 * white text in the theme's counter style.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletonsScrollDownButton {
  @JvmField
  val countText: @Composable AnimatedContentScope.(Int) -> Unit = { count ->
    Text(
      text = count.toString(),
      color = Color.White,
      style = NpTheme.typography.counter,
    )
  }
}
