package ru.evlarex.dorretro.presentation.telemed.chat

import ru.dorretro.core.ui.model.ContentState

internal suspend fun TelemedChatViewModel.createConversationStart() {
    contentState.value = ContentState.LOADING
}
