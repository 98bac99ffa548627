/*
 * Holds the banner colors as packed ULong values and rebuilds a Color from each on read, handing
 * them to TimerBanner through remembered State objects. equals, hashCode and toString work on the
 * rebuilt colors and the flag, so two instances built from the same inputs compare equal and hash
 * alike.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Stable
internal class DefaultTimerBannerColors(
    private val baseColor: ULong,
    private val secondaryColor: ULong,
    private val forceLightColors: Boolean,
) : TimerBannerColors {

    /**
     * rememberUpdatedState keeps one State across recompositions and writes the latest value into
     * it on each run.
     */
    @Composable
    override fun baseColorState(): State<Color> = rememberUpdatedState(Color(baseColor))

    @Composable
    override fun secondaryColorState(): State<Color> = rememberUpdatedState(Color(secondaryColor))

    @Composable
    override fun forceLightColorsState(): State<Boolean> = rememberUpdatedState(forceLightColors)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTimerBannerColors) return false

        if (Color(baseColor) != Color(other.baseColor)) return false
        if (Color(secondaryColor) != Color(other.secondaryColor)) return false
        return forceLightColors == other.forceLightColors
    }

    override fun hashCode(): Int {
        // Mixes the same three values that equals checks, with the 31 multiplier, so equal
        // instances give equal hashes.
        var result = Color(baseColor).hashCode()
        result = 31 * result + Color(secondaryColor).hashCode()
        result = 31 * result + forceLightColors.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultTimerBannerColors(" +
            "baseColor=${Color(baseColor)}, " +
            "secondaryColor=${Color(secondaryColor)}, " +
            "forceLightColors=$forceLightColors" +
            ")"
    }
}
