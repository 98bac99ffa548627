package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * [TimerBanner] component's color state holder.
 */
@Stable
interface TimerBannerColors {
    /**
     * Base color of the banner represented as a [State].
     */
    @Composable
    fun baseColorState(): State<Color>

    /**
     * Secondary color of the banner represented as a [State].
     */
    @Composable
    fun secondaryColorState(): State<Color>

    /**
     * Whether [TimerBanner] should use light colors instead of theme colors for the gradient end
     * and the title, represented as a [State].
     */
    @Composable
    fun forceLightColorsState(): State<Boolean>
}
