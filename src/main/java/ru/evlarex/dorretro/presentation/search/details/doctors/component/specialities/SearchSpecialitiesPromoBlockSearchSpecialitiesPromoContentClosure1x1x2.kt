/*
 * Composable row content that shows the promo block's button label, centred.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlock

internal class SearchSpecialitiesPromoBlockSearchSpecialitiesPromoContentClosure1x1x2(
    private val promoBlock: SearchSpecialitiesPromoBlock
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The RowScope argument is unused. Only promoBlock.button is read, so no other promo block
        // field affects this label.
        Text(
            text = promoBlock.button,
            textAlign = TextAlign.Center
        )
    }
}
