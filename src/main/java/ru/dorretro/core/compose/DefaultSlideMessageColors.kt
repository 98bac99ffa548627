/*
 * Exposes a slide message's container, content and action colors as Compose State, each built with
 * rememberUpdatedState so one State object lasts across recompositions while carrying the latest
 * stored color.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class `DefaultSlideMessageColors`(
  private val `contentColor`: Color,
  private val `containerColor`: Color,
  private val `actionButtonColor`: Color,
) : SlideMessageColors {
  @Composable
  override fun containerColor(): State<Color> = rememberUpdatedState(containerColor)

  /**
   * contentColor returns contentColor and actionColor returns actionButtonColor.
   */
  @Composable
  override fun contentColor(): State<Color> = rememberUpdatedState(contentColor)

  @Composable
  override fun actionColor(): State<Color> = rememberUpdatedState(actionButtonColor)
}
