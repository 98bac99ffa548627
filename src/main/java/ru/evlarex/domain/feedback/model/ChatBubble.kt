package ru.evlarex.domain.feedback.model

/**
 * A feedback chat event drawn as a bubble.
 */
sealed interface ChatBubble {

    val decoration: ChatBubbleDecoration?

    fun withDecoration(decoration: ChatBubbleDecoration): FeedbackChatEvent
}
