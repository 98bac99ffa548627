/*
 * Reads the detail cards for the given variant from static info and emits them once as a
 * successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.telemed.model.SubscriptionDetailsCard
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant

class GetSubscriptionDetailsCardsUseCaseImpl(
    private val staticInfoDataSource: StaticInfoDataSource,
) : FlowUseCaseImpl<SubscriptionDetailsVariant, List<SubscriptionDetailsCard>>(),
    GetSubscriptionDetailsCardsUseCase {
    override fun createFlow(param: SubscriptionDetailsVariant) = flow {
        // The variant goes straight to the static source, and the flow completes after this single
        // list.
        emit(Result.success(staticInfoDataSource.getSubscriptionDetailsItems(param)))
    }
}
