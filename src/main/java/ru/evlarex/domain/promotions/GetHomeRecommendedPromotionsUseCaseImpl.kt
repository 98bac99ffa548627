/*
 * Mirrors the plain home-promotions use case but passes true in PromotionsPayload and wraps the
 * list as PromotionsData.RecommendedPromotions. Both use cases share one data-source call and
 * differ only in that flag and the wrapper type. Each collection reruns the call, and exceptions
 * reach the collector.
 */
package ru.evlarex.domain.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.home.HomeDataSource
import ru.evlarex.domain.promotions.model.PromotionsData
import ru.evlarex.domain.promotions.model.PromotionsPayload

class GetHomeRecommendedPromotionsUseCaseImpl(
    private val dataSource: HomeDataSource,
) : FlowUseCaseImpl<Unit, PromotionsData.RecommendedPromotions>(), GetHomeRecommendedPromotionsUseCase {
    override fun createFlow(param: Unit): Flow<Result<PromotionsData.RecommendedPromotions>> =
        flow {
            val recommendedPromotions =
                dataSource
                    .getPromotions(PromotionsPayload(true))
                    .let(PromotionsData::RecommendedPromotions)
            emit(Result.success(recommendedPromotions))
        }
}
