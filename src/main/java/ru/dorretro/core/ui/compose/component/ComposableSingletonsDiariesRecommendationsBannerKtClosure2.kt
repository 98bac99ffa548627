/*
 * Places DiariesRecommendationsBannerSingletons.lambda-3, the banner body built with small =
 * false, inside an NpSurface coloured with the theme's surfaceBackground.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsDiariesRecommendationsBannerKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpSurface(
            color = NpTheme.colors.surfaceBackground,
            content = DiariesRecommendationsBannerSingletons.`lambda-3` as @Composable () -> Unit,
        )
    }
}
