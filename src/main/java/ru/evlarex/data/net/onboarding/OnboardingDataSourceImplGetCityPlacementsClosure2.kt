/*
 * Captures a city id with the data source; each invocation sends a fresh city-placements request
 * through the data source's API and returns the raw response.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.placements.PlacementsDto

internal class OnboardingDataSourceImplGetCityPlacementsClosure2(
	private val dataSource: OnboardingDataSourceImpl,
	private val cityId: Int
) : suspend () -> Response<ApiResponseDto<PlacementsDto>> {

	override suspend fun invoke(): Response<ApiResponseDto<PlacementsDto>> {
		return dataSource.api.getCityPlacements(cityId)
	}
}
