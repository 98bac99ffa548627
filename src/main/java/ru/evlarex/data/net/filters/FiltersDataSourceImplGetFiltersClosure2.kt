/*
 * Wraps the filter fetch for the given service, approach, speciality and city ids as a no-argument
 * suspend function that returns the raw Retrofit Response.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.filters.model.SelectionFiltersDto

class FiltersDataSourceImplGetFiltersClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val serviceId: Int?,
    private val approachId: Int?,
    private val specialityId: Int?,
    private val cityId: Int?,
) : suspend () -> Response<ApiResponseDto<SelectionFiltersDto>> {
    /**
     * All four ids are passed unchanged, whether null or not, and each invoke sends a new request.
     */
    override suspend fun invoke(): Response<ApiResponseDto<SelectionFiltersDto>> =
        filtersDataSource.api.fetchFilters(
            serviceId = serviceId,
            approachId = approachId,
            specialityId = specialityId,
            cityId = cityId,
        )
}
