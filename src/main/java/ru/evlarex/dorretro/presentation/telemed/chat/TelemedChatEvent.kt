/*
 * Defines the closed set of one-shot events the telemed chat screen can receive; only ToastMessage
 * carries data, its text, while every other case is a plain data object signal.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

sealed interface TelemedChatEvent {
    data object UploadedToMedDocMessage : TelemedChatEvent
    data class ToastMessage(val message: String) : TelemedChatEvent
    data object ChatEventsRefresh : TelemedChatEvent
    data object EnterUserName : TelemedChatEvent
    data object CheckViewedMessages : TelemedChatEvent
    data object UserMessageRetrieved : TelemedChatEvent
    data object ShowExpressRating : TelemedChatEvent
    data object ExpressRatingVariants : TelemedChatEvent
    data object ScrollToBottom : TelemedChatEvent
    data object EndConversation : TelemedChatEvent
}
