package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.user.model.UserInfo

internal suspend fun TelemedChatViewModel.onGetConversationSuccess(userInfo: UserInfo, conversation: Conversation) {
    handleConversation(conversation = conversation, userInfo = userInfo)
}
