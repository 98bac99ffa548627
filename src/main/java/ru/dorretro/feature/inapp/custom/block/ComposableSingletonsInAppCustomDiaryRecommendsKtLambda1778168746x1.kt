/*
 * Draws recommendsLambda on an NpSurface filled with the theme's background color, so the patients
 * pager sits on a themed backdrop.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpSurface
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsInAppCustomDiaryRecommendsKtLambda1778168746x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpSurface(color = NpTheme.colors.background, content = ComposableSingletonsInAppCustomDiaryRecommendsKt.recommendsLambda)
    }

}
