/*
 * Converts a subscription limits DTO into the domain SubscriptionLimits, turning missing text
 * fields into empty strings and passing chatCount through unchanged.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.domain.telemed.model.SubscriptionLimits
import ru.evlarex.domain.telemed.model.SubscriptionLimitsType

internal fun SubscriptionLimitsDto.toSubscriptionLimits() = SubscriptionLimits(
    title = this.title ?: "",
    description = this.description ?: "",
    iconUrl = this.iconUrl ?: "",
    buttonText = this.buttonText ?: "",
    type = this.type?.let {
        // A null type stays null; otherwise this when expression must cover every DTO constant, so
        // a new constant needs a branch here.
        when (it) {
            SubscriptionLimitsTypeDto.AVAILABLE_CHATS -> SubscriptionLimitsType.AVAILABLE_CHATS
            SubscriptionLimitsTypeDto.OVER_CHATS -> SubscriptionLimitsType.OVER_CHATS
            SubscriptionLimitsTypeDto.GIFT_CHATS -> SubscriptionLimitsType.GIFT_CHATS
        }
    },
    chatCount = this.chatCount
)
