/*
 * Holds three NpButtonColors sets and hands them out as Compose State: one for the promocode
 * button, and one of two for the apply button chosen by success.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import ru.dorretro.core.compose.NpButtonColors

@Stable
internal data class DefaultPromocodeButtonColors(
    val promocodeButtonColors: NpButtonColors,
    val applyButtonColors: NpButtonColors,
    val applyButtonSuccessColors: NpButtonColors,
) : PromocodeButtonColors {
    @Composable
    override fun defaultColors(): State<NpButtonColors> {
        // rememberUpdatedState keeps one State across recompositions and updates its value to the
        // latest colors.
        return rememberUpdatedState(promocodeButtonColors)
    }

    @Composable
    override fun colorsFor(success: Boolean): State<NpButtonColors> {
        // Example: success = true yields applyButtonSuccessColors; false yields applyButtonColors.
        return rememberUpdatedState(if (success) applyButtonSuccessColors else applyButtonColors)
    }
}
