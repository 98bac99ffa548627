/*
 * Exposes the data source's promo service search as a use case. createFlow builds a cold flow
 * that, once collected, makes one fetch with the given paging and search parameters and emits that
 * page wrapped in a success result.
 */
package ru.evlarex.domain.services.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.FetchServicesWithPromoUseCase
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.model.ServiceSearchParams

class FetchServicesWithPromoUseCaseImpl(
    private val serviceDataSource: ServiceDataSource
) : FlowUseCaseImpl<PagedExtendedParams<ServiceSearchParams>, PagedData<PricesServiceModel>>(),
    FetchServicesWithPromoUseCase {

    override fun createFlow(
        param: PagedExtendedParams<ServiceSearchParams>
    ): Flow<Result<PagedData<PricesServiceModel>>> = flow {
        // Runs only when the flow is collected, and an exception from the data source is not
        // caught in this block, so this block never emits a failure result.
        emit(Result.success(serviceDataSource.fetchServicesWithPromo(param)))
    }
}
