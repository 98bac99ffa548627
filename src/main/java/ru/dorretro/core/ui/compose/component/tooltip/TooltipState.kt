/*
 * Contract for a tooltip: suspend calls to show and dismiss it, plus a visibility flag.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Stable

@ExperimentalMaterial3Api
@Stable
interface TooltipState {

    suspend fun dismiss()

    suspend fun show()

    val isVisible: Boolean

}
