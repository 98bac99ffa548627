package ru.evlarex.domain.promotions.paging

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.common.model.PromotionsResultWithTotal
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

/**
 * The first method takes the paging wrapper, while the second takes only the filters and gives
 * the first page with the total.
 */
interface PagedPromotionsDataSource {
    suspend fun getPagedPromotions(pagedExtendedParams: PagedExtendedParams<GetPagedPromotionsParams>): PagedData<PromotionResult>

    suspend fun getPromotions(params: GetPagedPromotionsParams): PromotionsResultWithTotal
}
