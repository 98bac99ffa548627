/*
 * Column content for the favorite filter screen. It lays out three children in order: the filter
 * sections at full width with 16dp padding on start, top and end, then a weighted spacer that
 * takes the leftover height, then a fixed 104dp spacer. The state is captured when the object is
 * built and is passed to FavoriteFilterSections unchanged.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl

internal class FavoriteFilterScreenFavoriteFilterScreenClosure1x1(
    val state: FavoriteFilterScreenStateImpl,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        FavoriteFilterSections(
            state = state,
            modifier = Modifier
                .sentryTag("FavoriteFilterScreen")
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )

        // weight is a ColumnScope member, so this modifier is built inside with(scope). Taking all
        // remaining height, it pushes the 104dp spacer to the column's bottom whenever the
        // sections are shorter than the space available.
        Spacer(
            modifier = with(scope) {
                Modifier
                    .sentryTag("FavoriteFilterScreen")
                    .weight(1f)
            },
        )
        Spacer(
            modifier = Modifier
                .sentryTag("FavoriteFilterScreen")
                .height(104.dp),
        )
    }
}
