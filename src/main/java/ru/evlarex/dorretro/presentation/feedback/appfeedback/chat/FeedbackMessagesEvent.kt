/*
 * One-off screen events: check viewed messages, reload chat events, scroll to the bottom, or show
 * a toast with its text.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal sealed interface FeedbackMessagesEvent {

    data object CheckViewedMessages : FeedbackMessagesEvent

    data object ChatEventsRefresh : FeedbackMessagesEvent

    data object ScrollToBottom : FeedbackMessagesEvent

    data class ToastMessage(val message: String) : FeedbackMessagesEvent
}
