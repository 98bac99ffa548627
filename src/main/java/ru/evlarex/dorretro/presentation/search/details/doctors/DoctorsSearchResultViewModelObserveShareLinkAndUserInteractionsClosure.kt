/*
 * Handles a shared collection link. It first updates the view model's analytics params, then adds
 * to the first-page event params, then sends a SharedLinkAvailable UI event with the adjusted
 * link.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent

internal class DoctorsSearchResultViewModelObserveShareLinkAndUserInteractionsClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (CollectionSharedLink) -> Unit {
    override suspend operator fun invoke(sharedLink: CollectionSharedLink) {
        // Missing totals are stored as 0. For example, a null totalNear gives totalNear = 0. The
        // params are replaced with a copy, not mutated.
        viewModel.analyticsParams = viewModel.analyticsParams.copy(
            total = sharedLink.total ?: 0,
            totalNear = sharedLink.totalNear ?: 0,
            totalFar = sharedLink.totalFar ?: 0,
            shareLink = sharedLink.link,
            shareLinkTitle = sharedLink.selectionType,
        )
        // If firstPageEventParams is null, the event carries null params. Otherwise a mutable copy
        // gets the two extra keys and the original map is left unchanged.
        val eventParams = sharedLink.firstPageEventParams?.toMutableMap()
            ?.apply {
                put("banner_name", viewModel.promocodeBanner.value?.analyticsName)
                put("abandoned_cards_counter", viewModel.uiData.doctorModels.size)
            }
        viewModel.sendUiEvent(
            event = DoctorsSearchResultUiEvent.SharedLinkAvailable(
                data = sharedLink.copy(firstPageEventParams = eventParams),
            ),
        )
    }
}
