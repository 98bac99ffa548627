/*
 * Two-value enum, Top and Bottom, marked immutable for Compose stability.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.runtime.Immutable

@Immutable
enum class TooltipAlignment { Top, Bottom }
