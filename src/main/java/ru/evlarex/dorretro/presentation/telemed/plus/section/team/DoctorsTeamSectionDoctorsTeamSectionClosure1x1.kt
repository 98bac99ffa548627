package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import kotlin.collections.CollectionsKt
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel

/**
 * Renders the card for a pager page. When the page index is outside the cards list, the lookup
 * yields null and the page stays empty.
 */
internal class DoctorsTeamSectionDoctorsTeamSectionClosure1x1(private val state: DoctorsTeamState): Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val item: DoctorsTeamCardUiModel? = CollectionsKt.H(page, state.cards)
        if (item != null) {
            DoctorsTeamCard(item, null, composer, 0, 2)
        }
    }
}
