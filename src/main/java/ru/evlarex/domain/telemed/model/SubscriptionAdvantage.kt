/*
 * One subscription advantage: a title, its text and an icon URL.
 */
package ru.evlarex.domain.telemed.model

data class SubscriptionAdvantage(
    val title: String,
    val text: String,
    val iconUrl: String,
)
