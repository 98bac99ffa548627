package ru.evlarex.domain.telemed.model

/**
 * The items of a pictures list, in server order.
 */
data class SubscriptionPicturesList(
    val items: List<PicturesListItem>,
)
