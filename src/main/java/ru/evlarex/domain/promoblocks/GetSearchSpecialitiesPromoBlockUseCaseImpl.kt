/*
 * Builds the search-specialities promo by joining a one-shot data source fetch with the user's
 * subscription stream. The fetch runs when the combined flow is collected. After both sides have
 * produced a value, each new subscription value is paired with the latest block to make a fresh
 * success result.
 */
package ru.evlarex.domain.promoblocks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlockPayload

class GetSearchSpecialitiesPromoBlockUseCaseImpl(
    private val dataSource: PromoblocksDataSource,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase
) : FlowUseCaseImpl<
        SearchSpecialitiesPromoBlockPayload,
        SearchSpecialitiesPromo
        >(),
    GetSearchSpecialitiesPromoBlockUseCase {

    override fun createFlow(param: SearchSpecialitiesPromoBlockPayload): Flow<Result<SearchSpecialitiesPromo>> {
        // The flow is cold, so the data source is called once per collection. An exception thrown
        // here propagates out of the combined flow.
        val searchSpecialitiesPromoBlockFlow = flow {
            emit(dataSource.getSearchSpecialitiesPromoBlock(param))
        }
        val userSubscriptionFlow = getUserSubscriptionUseCase(Unit).takeMappedFlow()
        // combine emits nothing until both flows have emitted at least once. After that it emits
        // again whenever either side emits, using the latest value of each.
        return combine(
            searchSpecialitiesPromoBlockFlow,
            userSubscriptionFlow
        ) { promoblock, subscription ->
            val model = SearchSpecialitiesPromo(
                subscription = subscription,
                block = promoblock
            )
            // This lambda only builds success results. A fetch failure propagates as a thrown
            // exception instead.
            Result.success(model)
        }
    }
}
