package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Decides whether a date header goes between two adjacent events; returns null when none is
 * needed.
 */
internal class FeedbackChatViewModelInitPagerClosure3x3 :
    suspend (FeedbackChatEvent?, FeedbackChatEvent?) -> FeedbackChatEvent? {

    override suspend fun invoke(
        newer: FeedbackChatEvent?,
        older: FeedbackChatEvent?,
    ): FeedbackChatEvent? {
        // Guard clause for insufficient items
        if (newer == null && older == null) return null

        // Events without a date never get a header of their own.
        val newerDate = newer?.createdAt
        val olderDate = older?.createdAt

        // A header is added for the newer event when it starts the list or when the older event's
        // date is strictly before it, so equal dates give none.
        return when {
            // If older is null but newer exists, show header for newer
            olderDate == null && newerDate != null ->
                FeedbackChatEvent.DateHeader(DateTimeFormatUtils.formatDate(newerDate))

            // If both exist and the older one comes before the newer, show header for newer
            newerDate != null && olderDate != null &&
                olderDate.toLocalDate().isBefore(newerDate.toLocalDate()) ->
                FeedbackChatEvent.DateHeader(DateTimeFormatUtils.formatDate(newerDate))

            // No header needed
            else -> null
        }
    }
}
