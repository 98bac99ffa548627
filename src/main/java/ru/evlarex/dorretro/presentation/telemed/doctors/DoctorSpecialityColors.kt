/*
 * Lets composables read speciality text and background colors as State rather than as plain
 * values.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
internal interface DoctorSpecialityColors {
    @Composable
    fun backgroundColorState(): State<Color>

    @Composable
    fun textColorState(): State<Color>
}
