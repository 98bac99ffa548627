/*
 * Fetches the subscription-doctors list from the data source once per collection. It emits the
 * list as a single success result, with no user or subscription lookup.
 */
package ru.evlarex.domain.promoblocks

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor

class GetSubscriptionDoctorsPromoBlockUseCaseImpl(
    private val dataSource: PromoblocksDataSource
) : FlowUseCaseImpl<
        GetSubscriptionDoctorsPromoBlockParams,
        List<PromoblockSubscriptionDoctor>
        >(),
    GetSubscriptionDoctorsPromoBlockUseCase {

    override fun createFlow(param: GetSubscriptionDoctorsPromoBlockParams) = flow {
        // The params object is passed through as is. An empty list is still emitted as success.
        val promoBlock = dataSource.getSubscriptionDoctors(params = param)
        emit(Result.success(promoBlock))
    }
}
