package ru.evlarex.domain.telemed.model

/**
 * The numbered items in server order.
 */
data class SubscriptionNumbersList(
    val items: List<NumbersListItem>,
)
