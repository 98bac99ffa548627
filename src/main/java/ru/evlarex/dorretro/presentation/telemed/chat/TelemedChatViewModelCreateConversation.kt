package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.evlarex.domain.user.model.UserInfo

internal suspend fun TelemedChatViewModel.createConversation(userInfo: UserInfo, conversation: Conversation) {
    // При создании чата воспринимаем его как уже созданный
    savedStateHandle["key_input"] = TelemedChatInput.ExistedChat(conversation.uuid, false)
    handleConversation(conversation = conversation, userInfo = userInfo)
    analyticsLogger.logEvent(
        SubscriptionChatAnalytics(
            mapOf(
                "eventaction" to "start",
                "chat_id" to conversation.uuid,
                "chat_type" to conversation.operator?.role.toRoleKey(),
                "navigator_subsection" to conversation.subject,
            )
        )
    )
}
