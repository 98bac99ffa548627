package ru.evlarex.domain.feedback.model

/**
 * What choosing a category of the support navigator opens: its FAQ or a chat.
 */
enum class FeedbackNavigatorAction {
    FAQ,
    CHAT,
}
