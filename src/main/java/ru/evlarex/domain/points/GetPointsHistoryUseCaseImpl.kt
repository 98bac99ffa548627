/*
 * Fetches one page of the user's points transactions from the user data source and emits it once,
 * as a successful result, each time the flow is collected.
 */
package ru.evlarex.domain.points

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.points.model.PointsTransaction
import ru.evlarex.domain.user.UserDataSource

class GetPointsHistoryUseCaseImpl(
    private val dataSource: UserDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<Unit>, PagedData<PointsTransaction>>(),
    GetPointsHistoryUseCase {

    override fun createFlow(
        param: PagedExtendedParams<Unit>,
    ) =
        flow {
            // If this call throws, the flow ends without emitting, because no Result.failure is
            // built here.
            val bonusPage: PagedData<PointsTransaction> = dataSource.getUserPointsHistory(param)
            emit(Result.success(bonusPage))
        }
}
