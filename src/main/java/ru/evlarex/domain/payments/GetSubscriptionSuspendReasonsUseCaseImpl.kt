/*
 * Loads subscription suspend reasons from the data source and emits them once as a successful
 * result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.SuspendReason

internal class GetSubscriptionSuspendReasonsUseCaseImpl(
    private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<Unit, List<SuspendReason>>(), GetSubscriptionSuspendReasonsUseCase {

    /**
     * The Unit parameter carries nothing; each collection makes one data source call.
     */
    override fun createFlow(param: Unit): Flow<Result<List<SuspendReason>>> = flow {
        emit(
            Result.success(
                dataSource.getSubscriptionSuspendReasons()
            )
        )
    }
}
