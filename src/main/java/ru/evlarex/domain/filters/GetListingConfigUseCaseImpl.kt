/*
 * Requests a listing config from the filters data source with the param's criteria and emits it
 * once, wrapped as a successful Result.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.filters.model.ListingConfig

internal class GetListingConfigUseCaseImpl(
    private val dataSource: FiltersDataSource,
) : FlowUseCaseImpl<GetListingConfigParam, ListingConfig>(),
    GetListingConfigUseCase {
    override fun createFlow(param: GetListingConfigParam): Flow<Result<ListingConfig>> {
        return flow {
            // The param's extra field is sent as alwaysIncludePriceFilter, and the additional list
            // goes on as the same ArrayList instance.
            val config = dataSource.getListingConfig(
                required = param.required,
                additional = param.additional,
                alwaysIncludePriceFilter = param.extra,
            )
            emit(Result.success(config))
        }
    }
}
