/*
 * Renders one pager page by looking up the card at the page index and drawing it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel

internal class DoctorsTeamSectionDoctorsTeamSectionClosure1x1(private val state: DoctorsTeamState) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // getOrNull returns null for an index outside cards, for example page 5 of a 3-item list,
        // and that page then stays empty.
        val item: DoctorsTeamCardUiModel? = state.cards.getOrNull(page)
        if (item != null) {
            DoctorsTeamCard(item)
        }
    }
}
