/*
 * Marks a promotion list as plain or recommended; each data subclass overrides the list property
 * and passes the same list to the base.
 */
package ru.evlarex.domain.promotions.model

import ru.evlarex.domain.common.model.PromotionResult

abstract class PromotionsData(open val promotions: List<PromotionResult>) {
    data class Promotions(override val promotions: List<PromotionResult>) : PromotionsData(promotions)
    data class RecommendedPromotions(override val promotions: List<PromotionResult>) : PromotionsData(promotions)
}
