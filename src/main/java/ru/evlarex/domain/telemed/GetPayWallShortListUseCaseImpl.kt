/*
 * Serves the paywall short list as a cold flow that emits one success result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionShortList

public class GetPayWallShortListUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, SubscriptionShortList>(), GetPayWallShortListUseCase {

    override fun createFlow(param: Unit): Flow<Result<SubscriptionShortList>> = flow {
        // Runs at collection time; thrown errors propagate instead of becoming Result.failure.
        emit(Result.success(dataSource.getPayWallShortList()))
    }

}
