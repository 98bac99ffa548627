package ru.evlarex.domain.telemed.model

/**
 * Each item is a pair of strings; the order inside the pair carries the meaning.
 */
data class SubscriptionNumbersList(
    val items: List<Pair<String, String>>,
)
