/*
 * Supplies fixed text and background colors through DoctorSpecialityColors, each wrapped in a
 * Compose State.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal data class DefaultDoctorSpecialityColors(
    private val textColor: Color,
    private val backgroundColor: Color
) : DoctorSpecialityColors {
    @Composable
    override fun textColorState(): State<Color> {
        // rememberUpdatedState keeps one State per call site and updates its value on
        // recomposition, so a new textColor reaches readers through the same State object.
        val stateOf = rememberUpdatedState(textColor)
        return stateOf
    }

    @Composable
    override fun backgroundColorState(): State<Color> {
        val stateOf = rememberUpdatedState(backgroundColor)
        return stateOf
    }
}
