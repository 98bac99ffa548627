/*
 * Loads a city's placements and narrows them by search text before emitting one success Result.
 * The data source is queried on collection. If the query has any non-whitespace character, metro
 * stations and city districts are kept only when their name contains it, ignoring case. Cities are
 * always passed through unfiltered.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.placemetns.PlacementsResult

class GetOnboardingCityPlacementsUseCaseImpl(
    private val dataSource: OnboardingDataSource
) : GetOnboardingCityPlacementsUseCase, FlowUseCaseImpl<GetOnboardingCityPlacementsUseCaseParams, PlacementsResult>() {
    override fun createFlow(param: GetOnboardingCityPlacementsUseCaseParams): Flow<Result<PlacementsResult>> = flow {
        var result = dataSource.getCityPlacements(param.cityId)
        // A blank or empty query skips filtering, so the data source result is emitted unchanged.
        // For example, query "ars" keeps a station named "Arsenal" and drops one named "Central".
        if (param.query.isNotBlank()) {
            val metroStations = result.metroStations.filter {
                it.name.contains(param.query, ignoreCase = true)
            }
            val cityDistricts = result.cityDistricts.filter {
                it.name.contains(param.query, ignoreCase = true)
            }
            result = PlacementsResult(
                metroStations = metroStations,
                cityDistricts = cityDistricts,
                cities = result.cities
            )
        }
        emit(Result.success(result))
    }
}
