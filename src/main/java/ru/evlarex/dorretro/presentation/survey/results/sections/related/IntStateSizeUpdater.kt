package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Writes a value into [state]; [mode] selects whether it is a layout height,
 * a maximum height, a width or a plain int.
 */
class IntStateSizeUpdater(
  val state: MutableIntState,
  val mode: Int,
) : (Any?) -> Unit {
  /**
   * The cast depends on mode, so a value of the wrong type for the mode throws ClassCastException.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0, 3, 4 -> state.intValue = (value as LayoutCoordinates).size.height
      // Mode 1 never shrinks the state, so a later smaller height is ignored; for example, heights
      // 40 then 30 leave 40.
      1 -> {
        val height = (value as IntSize).height
        // only grows, keeps the largest height seen so far
        if (state.intValue < height) {
          state.intValue = height
        }
      }
      2 -> state.intValue = (value as IntSize).height
      // Any mode not listed expects a plain Int and writes it as it is.
      17 -> state.intValue = (value as IntSize).width
      else -> state.intValue = value as Int
    }
  }
}
