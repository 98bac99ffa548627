package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Contains all customisable default values used by [TimerBanner].
 */
@Stable
object TimerBannerDefaults {
    /**
     * Creates [TimerBannerColors] with custom colors. Theme ones are used for any omitted color.
     *
     * @param baseColor baseline color used by the banner
     * @param secondaryColor secondary color used by the banner
     * @param forceLightColors whether the banner uses light colors instead of theme ones
     *
     * @return [TimerBannerColors] instance
     */
    @Composable
    fun create(
        baseColor: Color = NpTheme.colors.timerPrimaryBase,
        secondaryColor: Color = NpTheme.colors.timerPrimaryAccent,
        forceLightColors: Boolean = false,
    ): TimerBannerColors =
        DefaultTimerBannerColors(
            baseColor = baseColor.value,
            secondaryColor = secondaryColor.value,
            forceLightColors = forceLightColors,
        )

    /**
     * Creates [TimerBannerColors] with primary color scheme.
     */
    @Composable
    fun primaryColors(): TimerBannerColors = create(
        baseColor = NpTheme.colors.timerPrimaryBase,
        secondaryColor = NpTheme.colors.timerPrimaryAccent,
    )

    /**
     * Creates [TimerBannerColors] with secondary color scheme.
     */
    @Composable
    fun secondaryColors(): TimerBannerColors = create(
        baseColor = NpTheme.colors.timerSecondaryBase,
        secondaryColor = NpTheme.colors.timerSecondaryAccent,
    )
}
