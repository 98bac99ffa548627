/*
 * Returns true for every chat event except FeedbackChatEvent.Invalid, so events Closure3x1 could
 * not map get dropped.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.FeedbackChatEvent

internal class FeedbackChatViewModelInitPagerClosure3x2 : suspend (FeedbackChatEvent) -> Boolean {
    override suspend fun invoke(event: FeedbackChatEvent): Boolean {
        return event != FeedbackChatEvent.Invalid
    }
}
