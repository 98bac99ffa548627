/*
 * Wraps the prices chart request for one entity in a city as a no-argument suspend function that
 * returns the raw Retrofit Response.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.filters.model.PricesChartDto
import ru.evlarex.domain.filters.GetListingPricesChartParam

class FiltersDataSourceImplGetPricesChartClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val param: GetListingPricesChartParam,
) : suspend () -> Response<ApiResponseDto<PricesChartDto>> {
    /**
     * entitiesType and entityType are sent as their toString() text, and entitySubtype is
     * converted through ApiAgeType.fromDomain. cityId and entityId pass unchanged.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PricesChartDto>> =
        filtersDataSource.api.getPricesChart(
            cityId = param.cityId,
            entitiesType = param.entitiesType.toString(),
            entityType = param.entityType.toString(),
            entitySubtype = ApiAgeType.fromDomain(param.entitySubtype),
            entityId = param.entityId,
        )
}
