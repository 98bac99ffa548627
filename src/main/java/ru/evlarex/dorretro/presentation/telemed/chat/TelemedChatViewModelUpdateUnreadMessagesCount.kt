package ru.evlarex.dorretro.presentation.telemed.chat

private suspend fun TelemedChatViewModel.updateUnreadMessagesCount(result: Result<Int>) {
    result.onSuccess { count ->
        unreadMessagesCount.intValue = count
    }
}
