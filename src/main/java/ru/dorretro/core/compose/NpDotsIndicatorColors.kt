package ru.dorretro.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Defines colors for state-dependent dots in components that use them.
 *
 * @see [NpDotsIndicatorDefaults.defaultColors].
 */
@Stable
interface NpDotsIndicatorColors {
    /**
     * [Color] used to draw active dots
     */
    @Composable
    fun activeDotColor(): State<Color>

    /**
     * [Color] used to draw inactive dots
     */
    @Composable
    fun inactiveDotColor(): State<Color>
}
