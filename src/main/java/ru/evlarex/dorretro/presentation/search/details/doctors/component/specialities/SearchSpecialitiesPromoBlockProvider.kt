/*
 * Exposes SearchSpecialitiesPromoBlock values to Compose previews through
 * PreviewParameterProvider; here the sequence is empty.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlock

internal class SearchSpecialitiesPromoBlockProvider : PreviewParameterProvider<SearchSpecialitiesPromoBlock> {
    override val values: Sequence<SearchSpecialitiesPromoBlock> =
        emptySequence()
}
