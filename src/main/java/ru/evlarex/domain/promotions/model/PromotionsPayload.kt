/*
 * Carries one flag marking the promotions as recommended or not.
 */
package ru.evlarex.domain.promotions.model

data class PromotionsPayload(
    val isRecommended: Boolean,
)
