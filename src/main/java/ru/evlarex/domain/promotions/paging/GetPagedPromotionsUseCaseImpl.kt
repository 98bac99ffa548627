/*
 * Hands the paged request straight to the paged data source when the flow is collected, and emits
 * the resulting PagedData once as a successful Result, with no mapping in between.
 */
package ru.evlarex.domain.promotions.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

internal class GetPagedPromotionsUseCaseImpl(
    private val dataSource: PagedPromotionsDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<GetPagedPromotionsParams>, PagedData<PromotionResult>>(),
    GetPagedPromotionsUseCase {

    override fun createFlow(param: PagedExtendedParams<GetPagedPromotionsParams>): Flow<Result<PagedData<PromotionResult>>> = flow {
        // Errors from the data source are not caught here, so this flow never emits Result.failure
        // itself.
        val result = dataSource.getPagedPromotions(param)
        emit(Result.success(result))
    }
}
