/*
 * A trigger rule that is met once handleEvent reports a horizontal scroll.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.dorretro.core.ui.inapp.InAppEventUiModel

internal data class InAppHorizontalScrollRule(
  val event: InAppEventUiModel.HorizontalScroll,
  override val priority: Int = 1,
) : InAppEventRule(priority) {
  val activated = MutableStateFlow(false)

  override suspend fun process(): Boolean {
    // This suspends until the flag is true, and returns at once if it was set earlier.
    activated.first { it }
    return true
  }
}
