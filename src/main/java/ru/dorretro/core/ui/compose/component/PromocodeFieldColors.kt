package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Each getter returns mutable state so a field can read its current color during composition.
 */
@Immutable
interface PromocodeFieldColors {
    @Composable
    fun getTextColor(): MutableState<Color>

    @Composable
    fun getBackgroundColor(): MutableState<Color>

    @Composable
    fun getBorderColor(): MutableState<Color>

    @Composable
    fun getLabelColor(): MutableState<Color>
}
