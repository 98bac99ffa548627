package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import java.time.ZonedDateTime
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

/**
 * When the event was created; date headers and invalid rows have no date of their own.
 */
internal val FeedbackChatEvent.createdAt: ZonedDateTime?
    get() = when (this) {
        is FeedbackChatEvent.System -> createdAt
        is FeedbackChatEvent.Local -> createdAt
        is FeedbackChatEvent.LocalImage -> createdAt
        is FeedbackChatEvent.LocalFile -> createdAt
        is FeedbackChatEvent.OpponentRemoteEvent -> createdAt
        is FeedbackChatEvent.OpponentRemoteImageEvent -> createdAt
        is FeedbackChatEvent.OpponentRemoteFileEvent -> createdAt
        is FeedbackChatEvent.UserRemoteMessageEvent -> createdAt
        is FeedbackChatEvent.UserRemoteImageEvent -> createdAt
        is FeedbackChatEvent.UserRemoteFileEvent -> createdAt
        else -> null
    }
