/*
 * Turns a possibly null service id into a one-item flow of preparation info: a null id yields a
 * failure result without calling the data source, and any other id emits the fetched info as
 * success.
 */
package ru.evlarex.domain.services.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.model.ServicePrepareInfo

class GetServicePrepareInfoUseCaseImpl(
    private val dataSource: ServiceDataSource
) : FlowUseCaseImpl<Int?, ServicePrepareInfo>(), GetServicePrepareInfoUseCase {

    override fun createFlow(param: Int?): Flow<Result<ServicePrepareInfo>> = flow {
        if (param == null) {
            emit(Result.failure(IllegalStateException("Service id cannot be null")))
            // Ending the flow here means no success value follows the failure, and the data source
            // is never called with null.
            return@flow
        }
        // Param is smart-cast to Int here because the null branch has returned.
        emit(Result.success(dataSource.getServicePrepareInfo(param)))
    }
}
