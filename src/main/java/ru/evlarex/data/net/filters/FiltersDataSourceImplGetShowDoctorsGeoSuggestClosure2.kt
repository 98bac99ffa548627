package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.PlacementsTotalResponseDto
import ru.evlarex.domain.common.model.AgeType

/**
 * Captures every request argument so the call can be replayed later as a suspend lambda; it
 * performs no work until invoked.
 */
internal class FiltersDataSourceImplGetShowDoctorsGeoSuggestClosure2(
	private val dataSource: FiltersDataSourceImpl,
	private val latitude: Int?,
	private val longitude: Int?,
	private val radius: Int?,
	private val ageType: AgeType,
	private val page: Int?,
	private val placementIds: Set<Int>?,
	private val districtIds: Set<Int>?,
) : suspend () -> Response<ApiResponseDto<PlacementsTotalResponseDto>> {

	/**
	 * Each invocation issues a fresh request, and the domain age type is converted to its API form
	 * on every call.
	 */
	override suspend fun invoke(): Response<ApiResponseDto<PlacementsTotalResponseDto>> = with(dataSource.api) {
		getDoctorPlacements(
			latitude,
			longitude,
			radius,
			ApiAgeType.fromDomain(ageType),
			page,
			placementIds,
			districtIds
		)
	}
}
