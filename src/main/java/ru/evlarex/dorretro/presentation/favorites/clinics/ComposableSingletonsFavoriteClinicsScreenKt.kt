/*
 * Holds one shared composable lambda for a lazy list item. The item fills the list's viewport,
 * paints the theme background over it and centres a circular progress indicator.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

object ComposableSingletonsFavoriteClinicsScreenKt {

    // Loading item shown while the list is being fetched
    val favoriteClinicsScreenLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(NpTheme.colors.background, RectangleShape).fillParentMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The Box uses fillParentMaxSize, so the spinner is centred in the whole list viewport
            // rather than in an item-height slot.
            NpCircularProgressIndicator()
        }
    }
}
