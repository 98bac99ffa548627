/*
 * Captures the filter arguments at construction and, when invoked as a suspend function, passes
 * them to getDoctorPlacements on dataSource.api, returning the raw Retrofit response without
 * unwrapping it.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.PlacementsTotalResponseDto
import ru.evlarex.domain.common.model.AgeType

internal class FiltersDataSourceImplGetShowDoctorsGeoSuggestClosure2(
	private val dataSource: FiltersDataSourceImpl,
	private val serviceId: Int?,
	private val symptomId: Int?,
	private val specialtyId: Int?,
	private val age: AgeType?,
	private val approachId: Int?,
	private val metroStationIds: Set<Int>,
	private val cityDistrictIds: Set<Int>,
) : suspend () -> Response<ApiResponseDto<PlacementsTotalResponseDto>> {

	/**
	 * dataSource.api is read on each invoke, not at construction; only age is converted first,
	 * through ApiAgeType.fromDomain.
	 */
	override suspend fun invoke(): Response<ApiResponseDto<PlacementsTotalResponseDto>> = with(dataSource.api) {
		getDoctorPlacements(
			serviceId,
			symptomId,
			specialtyId,
			ApiAgeType.fromDomain(age),
			approachId,
			metroStationIds,
			cityDistrictIds
		)
	}
}
