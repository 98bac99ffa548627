package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics
import ru.evlarex.domain.telemed.model.toRoleKey

private suspend fun TelemedChatViewModel.checkForFirstUserMessageSent(result: Result<Int>, chatUuid: String) {
    result.onSuccess { messagesCount ->
        val isFirstMessageSent = appPrefsInteractor.isFirstMessageSent(chatUuid)
        // Событие отправляется один раз на чат, после первого сообщения пользователя
        val isFirstMessageInConversation = messagesCount == 1 && !isFirstMessageSent

        if (isFirstMessageInConversation) {
            analytics.track(
                SubscriptionChatAnalytics(
                    mapOf(
                        "eventaction" to "sent_first_message",
                        "chat_id" to uuid,
                        "speciality_name" to operator?.speciality?.name,
                        "chat_type" to operator?.role.toRoleKey(),
                        "navigator_subsection" to navigatorSubsection,
                    )
                )
            )
            appPrefsInteractor.setUuid(chatUuid)
        }
    }
}
