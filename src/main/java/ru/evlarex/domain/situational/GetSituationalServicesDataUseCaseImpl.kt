/*
 * Exposes the data source's loadData as a cold flow with a single success result.
 */
package ru.evlarex.domain.situational

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.situational.model.SituationalServicesData

class GetSituationalServicesDataUseCaseImpl(dataSource: SituationalServicesDataSource) :
        FlowUseCaseImpl<Unit, SituationalServicesData>(), GetSituationalServicesDataUseCase {

    private val dataSource = dataSource

    /**
     * loadData runs again on every collection; if it throws, the exception propagates instead of
     * becoming a failure Result.
     */
    override fun createFlow(param: Unit): Flow<Result<SituationalServicesData>> = flow {
        emit(Result.success(dataSource.loadData()))
    }
}
