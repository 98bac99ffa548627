package ru.evlarex.domain.promotions

import ru.evlarex.domain.common.model.PromotionListResult

interface PromotionsDataSource {
    /**
     * The page parameter selects one page of results.
     */
    suspend fun getPromotionsByPage(page: Int): PromotionListResult

    suspend fun getPromotions(): PromotionListResult

    /**
     * Recommended promotions are fetched one page at a time.
     */
    suspend fun getRecommendedPromotions(page: Int): PromotionListResult
}
