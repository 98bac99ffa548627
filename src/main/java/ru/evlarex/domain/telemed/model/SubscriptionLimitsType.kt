/*
 * Kinds of chat limit, each paired with a fixed lowercase analyticValue string.
 */
package ru.evlarex.domain.telemed.model

enum class SubscriptionLimitsType(val analyticValue: String) {
    AVAILABLE_CHATS("available_chats"),
    OVER_CHATS("over_chats"),
    GIFT_CHATS("gift_chats"),
}
