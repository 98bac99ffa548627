/*
 * Carries the intent-derived values that reach the view model as one Koin parameter.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.dorretro.core.ui.contracts.WhereFilterContract

/**
 * Only filters and startDest are always present. The search info, analytics params, city id and
 * education flag may be null.
 */
data class WhereFilterViewModelInput(
    val filters: AllFilters,
    val searchRequestInfo: SearchRequestInfo?,
    val analyticsParams: AnalyticsSelectionFilterParams?,
    val startDest: WhereFilterContract.StartDest,
    val cityId: Int?,
    val hasHigherEducation: Boolean?
)
