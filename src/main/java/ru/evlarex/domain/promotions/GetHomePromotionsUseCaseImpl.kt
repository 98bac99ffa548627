/*
 * Loads home-screen promotions from the home data source with a false payload flag and wraps them
 * as PromotionsData.Promotions. The flow is cold: every collection calls getPromotions again and
 * emits one success, and exceptions are not caught here.
 */
package ru.evlarex.domain.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.home.HomeDataSource
import ru.evlarex.domain.promotions.model.PromotionsData
import ru.evlarex.domain.promotions.model.PromotionsPayload

class GetHomePromotionsUseCaseImpl(
    private val dataSource: HomeDataSource,
) : FlowUseCaseImpl<Unit, PromotionsData.Promotions>(), GetHomePromotionsUseCase {
    override fun createFlow(param: Unit): Flow<Result<PromotionsData.Promotions>> =
        flow {
            val promotions =
                dataSource
                    .getPromotions(PromotionsPayload(false))
                    .let(PromotionsData::Promotions)
            emit(Result.success(promotions))
        }
}
