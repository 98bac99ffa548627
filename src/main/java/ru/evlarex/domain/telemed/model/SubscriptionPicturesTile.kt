package ru.evlarex.domain.telemed.model

/**
 * The items of a pictures tile, in server order.
 */
data class SubscriptionPicturesTile(
    val items: List<PicturesTileItem>,
)
