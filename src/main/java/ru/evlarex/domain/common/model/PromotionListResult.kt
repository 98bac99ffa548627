package ru.evlarex.domain.common.model

/**
 * One page of promotions.
 */
data class PromotionListResult(
    val promotions: List<PromotionResult>,
    val page: Int,
    val total: Int,
    val pages: Int,
    val shareLink: String,
)
