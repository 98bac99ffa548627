/*
 * Puts abandonedCardsModelItemLambda inside a Material3 Surface painted with the theme background
 * colour, so the cards sit on that colour.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

val abandonedCardsSurfaceLambda: @Composable () -> Unit = {
    Surface(
        color = NpTheme.colors.background,
        content = abandonedCardsModelItemLambda
    )
}
