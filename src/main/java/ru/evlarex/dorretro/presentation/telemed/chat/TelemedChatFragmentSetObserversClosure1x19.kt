/*
 * Stateless combiner that pairs the conversation opening status with the optional subscription, so
 * one downstream collector receives both values at once.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.telemed.model.ConversationOpeningStatusInfo

internal object TelemedChatFragmentSetObserversClosure1x19 :
    suspend (ConversationOpeningStatusInfo, ExtendedSubscription?) -> Pair<ConversationOpeningStatusInfo, ExtendedSubscription?> {
    override suspend fun invoke(
        first: ConversationOpeningStatusInfo,
        second: ExtendedSubscription?,
    ): Pair<ConversationOpeningStatusInfo, ExtendedSubscription?> = first to second
}
