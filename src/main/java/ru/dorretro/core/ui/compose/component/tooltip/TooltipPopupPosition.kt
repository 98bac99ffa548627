/*
 * Holds a tooltip popup's placement: an integer pixel offset, an alignment that defaults to
 * Bottom, and a float center X.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.IntOffset

@Immutable
internal data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.Bottom,
    val centerPositionX: Float = 0.0f,
)
