package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Immutable
interface PointingInformerColors {

    /** The colour of the bubble and its pointer. */
    @Composable
    fun rememberContainerColor(): State<Color>

    /** The colour of the text in the bubble. */
    @Composable
    fun rememberContentColor(): State<Color>
}
