/*
 * Captures a city id with the data source; only invoking it calls the data source's API for that
 * city's onboarding elements, returning the Retrofit response untouched.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.onboarding.model.OnboardingCityElementsDto

internal class OnboardingDataSourceImplGetCityElementsClosure2(
	private val dataSource: OnboardingDataSourceImpl,
	private val cityId: Int
) : suspend () -> Response<ApiResponseDto<OnboardingCityElementsDto>> {

	override suspend fun invoke(): Response<ApiResponseDto<OnboardingCityElementsDto>> {
		return dataSource.api.getCityElements(cityId)
	}
}
