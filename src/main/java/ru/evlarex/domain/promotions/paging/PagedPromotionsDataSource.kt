package ru.evlarex.domain.promotions.paging

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

/**
 * The first method takes the paging wrapper, while the second takes only the filters.
 */
interface PagedPromotionsDataSource {
    suspend fun getPagedPromotions(params: PagedExtendedParams<GetPagedPromotionsParams>): PagedData<PromotionResult>

    suspend fun getPromotionsPageForFilters(params: GetPagedPromotionsParams): PagedData<PromotionResult>
}
