/*
 * Immutable value and fraction pair that Compose may treat as stable.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Immutable

@Immutable
data class HelpValueFraction(
    val value: Float,
    val fraction: Float,
)
