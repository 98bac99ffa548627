/*
 * Places DiariesRecommendationsBannerSingletons.lambda-4, the banner body built with small = true,
 * inside an NpSurface with the theme's surfaceBackground colour, matching the lambda-3 wrapper
 * except for that flag.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsDiariesRecommendationsBannerKtLambda1160873786x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpSurface(
            color = NpTheme.colors.surfaceBackground,
            content = DiariesRecommendationsBannerSingletons.`lambda-4` as @Composable () -> Unit,
        )
    }
}
