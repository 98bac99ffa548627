package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.data.db.booking.postErrorEvent
import ru.dorretro.core.ui.model.ContentState

internal suspend fun TelemedChatViewModel.onGetConversationError(error: Throwable) {
    postErrorEvent(error, errorEvent)
    contentState.value = ContentState.ERROR
}
