/*
 * Immutable pair of container and content colours for a tooltip.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TooltipColors(
    val containerColor: Color,
    val contentColor: Color
)
