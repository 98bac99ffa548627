/*
 * Consumes a placements search result. On success it carries known totals over by id, publishes
 * both lists, then sets an EMPTY or CONTENT state. Failures are posted as one-shot error events.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.events.SelectionFilterAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.placemetns.PlacementsResult
import ru.evlarex.dorretro.presentation.search.details.wherefilter.model.WhereTabState
import ru.dorretro.core.ui.model.ContentState

internal class WhereFilterViewModelStartSearchClosure2(
    private val model: WhereFilterViewModel,
) : suspend (Result<PlacementsResult>) -> Unit {
    override suspend fun invoke(result: Result<PlacementsResult>) {
        result.onSuccess { placementsResult ->
            // Carry the previously known totals over to the freshly loaded items
            placementsResult.metroStations.forEach { it.total = model.stations.find { d -> d.id == it.id }?.total }
            // An item whose id is not in the model's current list gets a null total. Each lookup
            // scans the whole list.
            placementsResult.cityDistricts.forEach { it.total = model.districts.find { d -> d.id == it.id }?.total }
            model.districtsData.value = placementsResult.cityDistricts
            model.stationsData.value = placementsResult.metroStations

            // EMPTY applies only when both lists are empty; one station and no districts still
            // counts as content.
            if (placementsResult.metroStations.isEmpty() && placementsResult.cityDistricts.isEmpty()) {
                // The not-found event records the sort type and selection id, which may be null
                // when no selection params were given.
                model.analyticsLogger.logEvent(
                    SelectionFilterAnalytics(
                        mapOf(
                            "eventaction" to "search_not_found",
                            "filter_type" to SelectionFilterAnalytics.FilterType.PLACE.value,
                            "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(model.selectionFilterParams?.sortOptions).value,
                            "selection_id" to model.selectionFilterParams?.selectionId.positiveOrNull(),
                        )
                    )
                )
                model.contentState.value = ContentState.EMPTY
            } else {
                model.contentState.value = ContentState.CONTENT
                // The tab flags say which list has items, for example stations only gives
                // hasMetroStations true and hasCityDistricts false.
                model.tabState.value = WhereTabState(
                    hasMetroStations = placementsResult.metroStations.isNotEmpty(),
                    hasCityDistricts = placementsResult.cityDistricts.isNotEmpty()
                )

            }
        }
        // postValue lets this run off the main thread.
        result.onFailure { model.errorEvent.postValue(Event(it)) }
    }
}
