package ru.evlarex.domain.common.model

/**
 * Prices that share one discount ([discountPercent] 0 for prices without a discount).
 */
data class GroupedPrice(
    val discountPercent: Int,
    val prices: List<Price>,
)
