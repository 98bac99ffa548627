/*
 * Pushes the given filters onto the details screen: the toolbar title, the filter-count badge, and
 * a where badge that counts districts plus metro stations.
 */
package ru.evlarex.dorretro.presentation.search.details

import ru.evlarex.domain.search.model.AllFilters

internal fun SearchDetailsActivity.updateFilterIndicators(filters: AllFilters) {
    val onlineConsultation = filters.onlineConsultation?.isOnlineConsultation == true
    // The search title stays unless online consultation is on. In that case a non-blank
    // consultation title wins, with the search title as the fallback.
    val title = viewModel.searchRequestInfo.searchResult.title.takeUnless { onlineConsultation }
        ?: filters.onlineConsultation?.title.takeUnless { it.isNullOrBlank() }
        ?: viewModel.searchRequestInfo.searchResult.title

    binding.layoutToolbar.titleView.text = title
    binding.viewTextFilters.setIndicatorCount(filters.filterCount().coerceAtLeast(minimumValue = 0))
    binding.viewWhereFilters.setIndicatorCount((filters.cityDistrictIds.size + filters.metroStationIds.size).coerceAtLeast(minimumValue = 0))
}
