package ru.evlarex.dorretro.presentation.telemed.chat

private suspend fun TelemedChatViewModel.handleConversationSuccess() {
    events.emit(TelemedChatEvent.EnterUserName)
}
