/*
 * Wraps the listing config request as a no-argument suspend function: one required criterion, a
 * list of additional criteria and an optional price filter flag.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.filters.model.ListingConfigDto
import ru.evlarex.domain.filters.model.ListingFilterCriteria

class FiltersDataSourceImplGetListingConfigClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val criteria: ListingFilterCriteria,
    private val criteriaList: ArrayList<ListingFilterCriteria>,
    private val booleanFlag: Boolean?,
) : suspend () -> Response<ApiResponseDto<ListingConfigDto>> {
    /**
     * Only each criterion's value is sent. An empty criteriaList gives an empty additional list,
     * and a null booleanFlag leaves alwaysIncludePriceFilter null instead of converting it.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ListingConfigDto>> =
        filtersDataSource.api.getListingConfig(
            required = criteria.value,
            additional = criteriaList.map { it.value },
            alwaysIncludePriceFilter = booleanFlag?.let { ApiBoolean.fromBoolean(it) }
        )
}
