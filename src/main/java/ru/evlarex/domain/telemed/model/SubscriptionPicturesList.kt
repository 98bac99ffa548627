package ru.evlarex.domain.telemed.model

/**
 * Items are string pairs with the same shape as the tile and numbers lists.
 */
data class SubscriptionPicturesList(
    val items: List<Pair<String, String>>,
)
