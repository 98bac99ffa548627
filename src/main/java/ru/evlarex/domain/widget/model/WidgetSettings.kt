/*
 * Widget appearance settings: by default alpha 255, light theme, and a 320 by 180 size.
 */
package ru.evlarex.domain.widget.model

import android.util.SizeF

data class WidgetSettings(
  val alpha: Int = 255,
  val isDark: Boolean = false,
  val size: SizeF = SizeF(DEFAULT_WIDTH, DEFAULT_HEIGHT),
  val isCreatedProgrammatically: Boolean = true,
) {

  companion object {
    const val DEFAULT_WIDTH = 320f
    const val DEFAULT_HEIGHT = 180f
  }
}
