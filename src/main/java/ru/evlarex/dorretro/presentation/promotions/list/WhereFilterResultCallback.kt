/*
 * Applies the geo filter returned by the filter screen to the promotion list's view model. It logs
 * the old and new selections, stores the new filter and its count, rebuilds the paging parameters,
 * and posts an event on totalCountLiveData. A null result or null allFilters changes nothing.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.PromoFilterAnalytics
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.dorretro.core.ui.contracts.WhereFilterContract.FilterResult

class WhereFilterResultCallback(
    val fragment: PromotionListFragment,
) : ActivityResultCallback<FilterResult?> {

    override fun onActivityResult(result: FilterResult?) {
        if (result == null) return
        result.allFilters?.let {
            val searchFilter = it.toWhereFilter()
            val vm = fragment.viewModel

            // The event is logged before whereFilter is replaced, so selection_geo_filter holds
            // the previous districts and stations and update_selection_geo_filter holds the new
            // ones.
            fragment.viewModel.analyticsLogger.logEvent(
                PromoFilterAnalytics(
                    mapOf(
                        "eventaction" to "submit",
                        "selection_id" to vm.categoryId,
                        "selection_geo_filter" to (vm.whereFilter.cityDistricts ?: setOf()).plus(vm.whereFilter.metroStations ?: setOf()).toString(),
                        "update_selection_geo_filter" to (searchFilter.cityDistricts ?: setOf()).plus(searchFilter.metroStations ?: setOf()).toString(),
                    ),
                ),
            )

            vm.whereFilter = searchFilter
            // Adds the number of stations to the number of districts, counting a null set as zero.
            // For example, two stations and one district give 3.
            vm.filterCount.intValue = searchFilter.let { filter -> (filter.metroStations?.count() ?: 0) + (filter.cityDistricts?.count() ?: 0) }
            val params = with(vm.whereFilter) {
                GetPagedPromotionsParams(
                    vm.partnerId,
                    vm.networkId,
                    vm.ageType,
                    metroStations = metroStations,
                    cityDistricts = cityDistricts,
                )
            }
            vm.promotionsFactory.params = params
            vm.totalCountLiveData.value = Event(Unit)
        }
    }
}
