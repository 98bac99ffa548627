/*
 * Fixed pointer dimensions as raw floats, with no dp conversion.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.runtime.Stable

@Stable
object TooltipPointerDefaults {
    val pointerWidth = 24f
    val pointerHeight = 12f
    val pointerInset = 2f
}
