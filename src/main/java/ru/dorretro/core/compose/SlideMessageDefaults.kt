/*
 * Gives slide messages their padding, colors and window insets for each screen position, from
 * fixed values and NpTheme colors.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

@Stable
object SlideMessageDefaults {
    /**
     * Top messages get 28.dp above them and 16.dp on the other sides; bottom messages use 16.dp
     * all round.
     */
    val topPadding: PaddingValues =
        PaddingValues(
            start = 16.dp,
            top = 28.dp,
            end = 16.dp,
            bottom = 16.dp,
        )

    val bottomPadding: PaddingValues =
        PaddingValues(16.dp)

    /**
     * defaultColors and alternateColors share the white container and the FG_ACCENT_100 action
     * color, and differ only in content color: FG_SECONDARY versus FG_WARNIGN_100.
     */
    @Composable
    fun defaultColors(): SlideMessageColors = DefaultSlideMessageColors(
        containerColor = Color.White,
        contentColor = NpTheme.colors.FG_SECONDARY,
        actionButtonColor = NpTheme.colors.FG_ACCENT_100,
    )

    @Composable
    fun alternateColors(): SlideMessageColors = DefaultSlideMessageColors(
        containerColor = Color.White,
        contentColor = NpTheme.colors.FG_WARNIGN_100,
        actionButtonColor = NpTheme.colors.FG_ACCENT_100,
    )

    fun paddingValues(position: SlideMessagePosition): PaddingValues {
        return when (position) {
            SlideMessagePosition.Top -> topPadding
            SlideMessagePosition.Bottom -> bottomPadding
        }
    }

    /**
     * Keeps the horizontal system-bar insets plus only the edge the message sits at, top or
     * bottom, so it clears that bar without padding for the opposite one.
     */
    @Composable
    fun insets(position: SlideMessagePosition): WindowInsets {
        return when (position) {
            SlideMessagePosition.Top -> WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
            SlideMessagePosition.Bottom -> WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        }
    }
}
