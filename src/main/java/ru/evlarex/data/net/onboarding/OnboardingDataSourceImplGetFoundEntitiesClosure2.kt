/*
 * Captures a city id plus optional service and speciality ids; invoking it forwards them unchanged
 * to the found-entities endpoint, where any null id is left out of the query.
 */
package ru.evlarex.data.net.onboarding

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.onboarding.model.OnboardingFoundEntitiesDto

internal class OnboardingDataSourceImplGetFoundEntitiesClosure2(
	private val dataSource: OnboardingDataSourceImpl,
	private val cityId: Int,
	private val serviceId: Int?,
	private val specialityId: Int?
) : suspend () -> Response<ApiResponseDto<OnboardingFoundEntitiesDto>> {

	override suspend fun invoke(): Response<ApiResponseDto<OnboardingFoundEntitiesDto>> {
		return dataSource.api.getFoundEntities(cityId, serviceId, specialityId)
	}
}
