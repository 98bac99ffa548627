/*
 * Logs a screen view through the data source only when the flow is collected, then emits one
 * success result.
 */
package ru.evlarex.domain.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScreenViewUseCaseImpl(
    private val dataSource: AnalyticsDataSource
) : AnalyticsFlowUseCaseImpl<ScreenViewUseCaseParams, Unit>(), ScreenViewUseCase {

    override fun createFlow(param: ScreenViewUseCaseParams): Flow<Result<Unit>> = flow {
        dataSource.logScreenView(param.screenType, param.extra)
        emit(Result.success(Unit))
    }
}
