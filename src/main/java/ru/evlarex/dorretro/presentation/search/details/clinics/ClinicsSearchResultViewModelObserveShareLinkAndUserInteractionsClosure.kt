/*
 * Builds a suspend callback that runs once for each CollectionSharedLink it receives. It first
 * writes the link's totals, URL and selection type into the view model's selectionParams. It then
 * adds banner and card-count values to a copy of the link's first-page analytics parameters.
 * Finally it sends the updated link to the UI as SharedLinkAvailable.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent

/**
 * Обновляет параметры аналитики по shareLink и отправляет событие `SharedLinkAvailable`.
 */
internal fun ClinicsSearchResultViewModelObserveShareLinkAndUserInteractionsClosure(
    viewModel: ClinicsSearchResultViewModel,
): suspend (CollectionSharedLink) -> Unit {
    // Null totals become 0, so a link with total = null and totalFar = 5 stores total 0 and
    // totalFar 5.
    return { sharedLink ->
        val selectionParams = viewModel.selectionParams.copy(
            total = sharedLink.total ?: 0,
            totalFar = sharedLink.totalFar ?: 0,
            shareLink = sharedLink.link,
            selectionType = sharedLink.selectionType,
        )
        viewModel.selectionParams = selectionParams

        // Without firstPageEventParams the chain yields null and the event carries null params;
        // otherwise the two keys are written into a new mutable copy, replacing any values already
        // stored under them.
        val firstPageEventParams = sharedLink.firstPageEventParams
            ?.toMutableMap()
            ?.apply {
                put("banner_name", viewModel.subscriptionBannerState.value?.analyticsName)
                // The counter is the number of clinic selection models held at the moment the link
                // arrives.
                put(
                    "abandoned_cards_counter",
                    viewModel.resultData.clinicSelectionModels.size,
                )
            }

        // Only firstPageEventParams differs from the incoming link in the data that is sent.
        viewModel.sendUiEvent(
            ClinicsSearchResultUiEvent.SharedLinkAvailable(
                data = sharedLink.copy(firstPageEventParams = firstPageEventParams),
            ),
        )
    }
}
