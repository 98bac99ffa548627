/*
 * Implements the domain placements source on top of PlacementsApi, running each call through the
 * RetrofitDataSource helpers and turning the placements reply into a PlacementsResult.
 */
package ru.evlarex.data.net.placements

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.placemetns.PlacementsDataSource
import ru.evlarex.domain.placemetns.PlacementsResult

class PlacementDataSourceImpl(
    private val api: PlacementsApi
) : PlacementsDataSource, RetrofitDataSource {
    override suspend fun changeCountry(country: String) {
        executeWithEmptyResponse { api.changeCountry(country) }
    }

    /**
     * Unwraps two nullable layers, the reply's result and then its placements, and throws
     * BackendFailure if either is null; the city_id query keeps its default.
     */
    override suspend fun getPlacements(query: String?, userLat: Float?, userLon: Float?): PlacementsResult {
        val response = executeWithResponse { api.getPlacements(query, userLat = userLat, userLon = userLon) }
            .result
            ?: throw BackendFailure("Property ${PlacementsResponseDto::class.simpleName} is null")
        val placements = response.placements
            ?: throw BackendFailure("Property ${PlacementsDto::class.simpleName} is null")
        return placements.toPlacementsResult()
    }

    /**
     * A null id is still passed on inside a CityRequest.
     */
    override suspend fun changeCity(id: Int?) {
        executeWithEmptyResponse { api.changeCity(CityRequest(id)) }
    }
}
