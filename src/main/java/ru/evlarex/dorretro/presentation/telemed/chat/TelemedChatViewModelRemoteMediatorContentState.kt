package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.delay

internal suspend fun TelemedChatViewModel.remoteMediatorContentState() {
    delay(500)
    refreshMessages()
}
