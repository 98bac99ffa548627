/*
 * Loads the custom subscription advantages each time the flow is collected and emits them once as
 * a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionAdvantages

class GetSubscriptionCustomAdvantagesUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionAdvantages>(),
    GetSubscriptionCustomAdvantagesUseCase {
    override fun createFlow(param: Unit) = flow {
        // There is one emission, then the flow completes, with no later updates.
        emit(Result.success(dataSource.getSubscriptionCustomAdvantages()))
    }
}
