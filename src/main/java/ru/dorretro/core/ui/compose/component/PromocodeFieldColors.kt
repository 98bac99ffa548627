package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Each getter returns state so a field can read its current color during composition.
 */
@Immutable
interface PromocodeFieldColors {
    @Composable
    fun getTextColor(): State<Color>

    @Composable
    fun getBackgroundColor(): State<Color>

    @Composable
    fun getBorderColor(): State<Color>

    @Composable
    fun getLabelColor(): State<Color>
}
