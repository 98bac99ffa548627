/*
 * Shared paywall spacing; spacing equals innerSpacing, so both are 8 dp.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
object PayWallDefaults {
    val innerSpacing = 8f.dp
    val spacing = innerSpacing
}
