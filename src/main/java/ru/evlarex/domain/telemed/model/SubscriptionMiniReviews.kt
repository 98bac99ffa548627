/*
 * Mini review items plus a flag for whether pagination is shown.
 */
package ru.evlarex.domain.telemed.model

data class SubscriptionMiniReviews(
    val items: List<MiniReviewsItem>,
    val showPagination: Boolean,
)
