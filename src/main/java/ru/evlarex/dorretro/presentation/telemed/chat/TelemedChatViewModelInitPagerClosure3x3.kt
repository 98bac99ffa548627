/*
 * Returns a DateHeader with previous's formatted date after the last event, or where current falls
 * on an earlier day than previous as in a newest-first list; otherwise null.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Produces a date header to put between two neighbouring chat events, or null if none is needed.
 */
internal class TelemedChatViewModelInitPagerClosure3x3 : suspend (ChatEvent?, ChatEvent?) -> ChatEvent? {

    override suspend fun invoke(
        previous: ChatEvent?,
        current: ChatEvent?,
    ): ChatEvent? {
        val previousDate = previous?.createdAt
        val currentDate = current?.createdAt
        return when {
            previousDate == null && currentDate == null -> null
            currentDate == null && previousDate != null -> ChatEvent.DateHeader(DateTimeFormatUtils.formatDate(previousDate))

            // Calendar days are compared, so current late on day 9 and previous early on day 10
            // yield a header for day 10.
            previousDate != null &&
                currentDate != null &&
                currentDate.toLocalDate().isBefore(previousDate.toLocalDate())
            -> ChatEvent.DateHeader(DateTimeFormatUtils.formatDate(previousDate))

            else -> null
        }
    }
}
