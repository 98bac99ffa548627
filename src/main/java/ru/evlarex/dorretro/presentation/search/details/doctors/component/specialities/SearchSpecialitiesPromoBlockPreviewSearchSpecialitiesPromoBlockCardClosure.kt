/*
 * Composable that renders the promo block card for preview, with no data and callbacks that do
 * nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SearchSpecialitiesPromoBlockPreviewSearchSpecialitiesPromoBlockCardClosure {
    @Composable
    operator fun invoke() {
        // The first argument is null and all five callbacks are empty lambdas. The padding comes
        // after verticalScroll, so the 16 dp vertical padding sits inside the scrolled content.
        SearchSpecialitiesPromoBlockCard(
            null,
            {},
            {},
            {},
            {},
            {},
            Modifier
                .fillMaxWidth(1F)
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
        )
    }
}
