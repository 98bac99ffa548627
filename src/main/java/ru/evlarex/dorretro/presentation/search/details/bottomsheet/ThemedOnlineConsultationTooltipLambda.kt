/*
 * Draws OnlineConsultationTooltipLambda inside NpTheme, passing false as the theme's first
 * argument.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal object ThemedOnlineConsultationTooltipLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(false, OnlineConsultationTooltipLambda)
    }
}
