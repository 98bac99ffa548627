/*
 * Captures a city id and an optional search text, and when invoked requests popular searches for
 * that city; a null query sends only city_id.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.onboarding.model.OnboardingPopularSearchResultDto

internal class OnboardingDataSourceImplGetPopularSearchClosure2(
	private val dataSource: OnboardingDataSourceImpl,
	private val cityId: Int,
	private val query: String?
) : suspend () -> Response<ApiResponseDto<OnboardingPopularSearchResultDto>> {

	override suspend fun invoke(): Response<ApiResponseDto<OnboardingPopularSearchResultDto>> {
		return dataSource.api.getPopularSearch(cityId, query)
	}
}
