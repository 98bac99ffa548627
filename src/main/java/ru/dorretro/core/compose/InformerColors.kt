/*
 * Contract for informer colors: background, text, icon and button colors, each read during
 * composition as State.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface InformerColors {
    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun textColor(): State<Color>

    @Composable
    fun iconColor(): State<Color>

    @Composable
    fun buttonColor(): State<NpButtonColors>
}
