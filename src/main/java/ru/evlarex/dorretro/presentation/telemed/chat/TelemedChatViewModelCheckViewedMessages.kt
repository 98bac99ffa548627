package ru.evlarex.dorretro.presentation.telemed.chat

private suspend fun TelemedChatViewModel.checkViewedMessages() {
    events.emit(TelemedChatEvent.CheckViewedMessages)
}
