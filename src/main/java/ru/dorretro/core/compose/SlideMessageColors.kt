/*
 * Describes the three colors a slide message reads, each returned as a State from composition.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface SlideMessageColors {
    @Composable
    fun containerColor(): State<Color>

    @Composable
    fun contentColor(): State<Color>

    @Composable
    fun actionColor(): State<Color>
}
