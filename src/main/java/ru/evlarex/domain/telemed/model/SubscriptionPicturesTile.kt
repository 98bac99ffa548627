package ru.evlarex.domain.telemed.model

/**
 * Same string-pair shape as SubscriptionPicturesList; only the type tells them apart.
 */
data class SubscriptionPicturesTile(
    val items: List<Pair<String, String>>,
)
