package ru.evlarex.domain.telemed.model

/**
 * A plain list of strings that may be empty.
 */
data class SubscriptionShortList(
    val items: List<String>,
)
