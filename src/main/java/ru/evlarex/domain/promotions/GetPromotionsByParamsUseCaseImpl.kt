/*
 * Passes the paging parameters straight to the paged data source and emits its result as one
 * success per collection. No filtering, mapping or error handling happens here, so exceptions
 * reach the collector.
 */
package ru.evlarex.domain.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.promotions.paging.PagedPromotionsDataSource

internal class GetPromotionsByParamsUseCaseImpl(
    private val dataSource: PagedPromotionsDataSource
) : FlowUseCaseImpl<GetPagedPromotionsParams, PromotionsResultWithTotal>(), GetPromotionsByParamsUseCase {
    override fun createFlow(param: GetPagedPromotionsParams): Flow<Result<PromotionsResultWithTotal>> =
        flow {
            emit(Result.success(dataSource.getPromotions(param)))
        }
}
