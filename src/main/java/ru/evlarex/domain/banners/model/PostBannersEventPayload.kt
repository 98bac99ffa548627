/*
 * Pairs a banner id with a show or click event type.
 */
package ru.evlarex.domain.banners.model

data class PostBannersEventPayload(
    val bannerId: Int,
    val type: PostBannerEventType
)
