package ru.evlarex.domain.telemed.model

/**
 * A plain list of items that may be empty.
 */
data class SubscriptionShortList(
    val items: List<ShortListItem>,
)
