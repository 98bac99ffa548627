/*
 * Declares suspend reads of promotion data: the full list, a per-service promotion count, and a
 * single promotion by id.
 */
package ru.evlarex.domain.promotions

import ru.evlarex.domain.common.model.PromotionResult

import ru.evlarex.domain.common.model.PromotionListResult

interface PromotionsDataSource {
    suspend fun getPromotions(): PromotionListResult

    /**
     * The number of promotions of the service.
     */
    suspend fun getServicePromotionInfo(serviceId: Int): Int

    suspend fun getPromotion(promotionId: Int): PromotionResult
}
