/*
 * Loads placements once from the data source. When filter params are present, it fills in district
 * and metro totals from two totals use cases, run on those filters. The loaded PlacementsResult is
 * changed in place, and the same object is emitted again on each combined totals update. Without
 * filters, it emits a single result with no totals.
 */
package ru.evlarex.domain.placemetns

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.filters.GetCityDistrictsTotalUseCase
import ru.evlarex.domain.filters.GetMetroStationsTotalUseCase
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.search.model.SortOptions

class GetPlacementsUseCaseImpl(
    private val dataSource: PlacementsDataSource,
    private val getCityDistrictsTotalUseCase: GetCityDistrictsTotalUseCase,
    private val getMetroStationsTotalUseCase: GetMetroStationsTotalUseCase,
) :
    FlowUseCaseImpl<PlacementsParams, PlacementsResult>(),
    GetPlacementsUseCase {
    override fun createFlow(param: PlacementsParams): Flow<Result<PlacementsResult>> = flow {
        // Loaded before any filter handling, so this one result object is reused for every later
        // emission.
        val placementsResult = dataSource.getPlacements(param.query, param.userLat, param.userLon)

        val filterParams = param.filterParams

        if (filterParams != null) {
            // CLOSEST sorting needs the user's location for both filter kinds; other sort options
            // pass the filters through unchanged.
            val paramsWithGeoEnabled = if (filterParams.sortFilter == SortOptions.CLOSEST) {
                when (filterParams) {
                    is FilterParams.Clinic -> {
                        filterParams.copy(userLat = param.userLat, userLon = param.userLon)
                    }
                    is FilterParams.Doctor -> {
                        filterParams.copy(userLat = param.userLat, userLon = param.userLon)
                    }
                }
            } else {
                filterParams
            }

            // Both totals use cases get the same geo-adjusted filters, so districts and metro
            // stations are counted on equal terms.
            val cityDistrictsFlow = getCityDistrictsTotalUseCase(paramsWithGeoEnabled).mapResultOrNull()

            val metroStationsFlow = getMetroStationsTotalUseCase(paramsWithGeoEnabled).mapResultOrNull()

            // Every combined totals update fills in the counts and re-emits the result
            cityDistrictsFlow
                .combine(metroStationsFlow) { cityDistrictsTotals, metroStationsTotals ->
                    cityDistrictsTotals?.totals?.forEach { total ->
                        placementsResult.cityDistricts.firstOrNull { cityDistrict ->
                            cityDistrict.id == total.id
                        }?.total = total.total
                    }
                    // Works like the district loop. Each total goes to the first station with a
                    // matching id, and ids with no match are ignored. For example, a total {id 7,
                    // total 3} sets station 7's total to 3.
                    metroStationsTotals?.totals?.forEach { total ->
                        placementsResult.metroStations.firstOrNull { cityDistrict ->
                            cityDistrict.id == total.id
                        }?.total = total.total
                    }
                }
                .collect { emit(Result.success(placementsResult)) }
        } else {
            // Without filters, no totals are requested, so the counts keep whatever the data
            // source returned.
            emit(Result.success(placementsResult))
        }
    }
}
