/*
 * Wraps the clinic placements request as a no-argument suspend function that returns the raw
 * Retrofit Response.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.PlacementsTotalResponseDto

class FiltersDataSourceImplGetShowClinicsGeoSuggestClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val serviceId: Int?,
    private val specializationId: Int?,
    private val categoryId: Int?,
    private val metroStationIds: Set<Int>,
    private val cityDistrictIds: Set<Int>,
) : suspend () -> Response<ApiResponseDto<PlacementsTotalResponseDto>> {
    /**
     * The nullable service, specialization and category ids and both id sets pass unchanged, so
     * empty sets are sent as empty. Each invoke issues a new request.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PlacementsTotalResponseDto>> =
        filtersDataSource.api.getClinicPlacements(
            serviceId = serviceId,
            specializationId = specializationId,
            categoryId = categoryId,
            metroStationIds = metroStationIds,
            cityDistrictIds = cityDistrictIds
        )
}
