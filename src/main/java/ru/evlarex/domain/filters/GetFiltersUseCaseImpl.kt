/*
 * Fetches selection filters for a search by passing four of its ids to the filters data source,
 * then emits the result once as a success.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.filters.model.SelectionFilters
import ru.evlarex.domain.search.model.SearchParams

internal class GetFiltersUseCaseImpl(
    private val dataSource: FiltersDataSource,
) : FlowUseCaseImpl<SearchParams, SelectionFilters>(), GetFiltersUseCase {

    override fun createFlow(param: SearchParams): Flow<Result<SelectionFilters>> {
        return flow {
            // Only these four fields of SearchParams reach the data source; the specialtyId field
            // feeds the parameter spelled specialityId.
            val filters = dataSource.getFilters(
                serviceId = param.serviceId,
                approachId = param.approachId,
                specialityId = param.specialtyId,
                cityId = param.cityId,
            )

            emit(
                Result.success(filters),
            )
        }
    }
}
