package ru.evlarex.dorretro.presentation.telemed.chat

import ru.dorretro.core.ui.model.ContentState

internal suspend fun TelemedChatViewModel.onGetConversationStart(showLoading: Boolean) {
    if (showLoading) {
        contentState.value = ContentState.LOADING
    }
}
