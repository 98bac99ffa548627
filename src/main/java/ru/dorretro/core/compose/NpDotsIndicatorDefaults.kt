/*
 * Provides the dots indicator's default padding and colors. Active dots default to
 * controlSecondary and can be overridden, while inactive dots always use controlTertiary from
 * NpTheme.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Stable
object NpDotsIndicatorDefaults {
    /**
     * 16 dp on the left and right, nothing above or below.
     */
    val padding = PaddingValues(horizontal = 16.dp)

    /**
     * Creates [NpDotsIndicatorColors] based on the theme colors.
     *
     * @param activeDotColor color for active dots
     */
    @Composable
    fun defaultColors(
        activeDotColor: Color = NpTheme.colors.controlSecondary,
    ): NpDotsIndicatorColors =
        DefaultNpDotsIndicatorColors(
            activeDotColor,
            NpTheme.colors.controlTertiary,
        )
}
