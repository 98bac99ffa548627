/*
 * Defers the custom onboarding request: when invoked, it serializes the captured map with the data
 * source's Gson instance and calls the onboarding endpoint.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.onboarding.model.GetOnboardingResultDto
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

internal class OnboardingDataSourceImplGetCustomOnboardingClosure2(
	private val dataSource: OnboardingDataSourceImpl,
	private val data: Map<String, Any?>,
	private val sourceFlow: OnboardingSourceFlow?
) : suspend () -> Response<ApiResponseDto<GetOnboardingResultDto>> {

	override suspend fun invoke(): Response<ApiResponseDto<GetOnboardingResultDto>> {
		// the onboarding data is sent as a JSON string in the query
		val json = dataSource.gson.toJson(data)
		// A null source flow passes null here, so Retrofit leaves source_flow out of the query.
		return dataSource.api.getOnboarding(json, sourceFlow?.value)
	}
}
