/*
 * Builds a cold flow that, each time it is collected, loads all promotions from the data source
 * and emits them once as PromotionsData.Promotions inside a successful Result.
 */
package ru.evlarex.domain.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.promotions.model.PromotionsData

internal class GetPromotionsUseCaseImpl(
    private val dataSource: PromotionsDataSource,
) : FlowUseCaseImpl<Unit, PromotionsData.Promotions>(), GetPromotionsUseCase {
    override fun createFlow(param: Unit): Flow<Result<PromotionsData.Promotions>> =
        flow {
            // This flow emits only a success; an exception thrown here is not turned into
            // Result.failure by this code.
            val result = dataSource.getPromotions()
            val promotions = PromotionsData.Promotions(result.promotions)
            emit(Result.success(promotions))
        }
}
