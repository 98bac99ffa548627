/*
 * Wraps the data source's nested-service lookup in a use case whose flow, on collection, fetches
 * the list for the given integer id and emits it as one success result.
 */
package ru.evlarex.domain.services.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.services.GetNestedServicesUseCase
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.model.NestedService

class GetNestedServicesUseCaseImpl(private val dataSource: ServiceDataSource) :
    FlowUseCaseImpl<Int, List<NestedService>>(), GetNestedServicesUseCase {

    override fun createFlow(param: Int): Flow<Result<List<NestedService>>> = flow {
        // An exception from the lookup propagates to the collector rather than becoming a failure
        // result.
        emit(Result.success(dataSource.getNestedServices(param)))
    }
}
