package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ChatEvent

/**
 * Keeps only events that could be mapped to a chat item.
 */
internal class TelemedChatViewModelInitPagerClosure3x2 : suspend (ChatEvent) -> Boolean {

    /**
     * Equality with the EMPTY instance drops every event the mapper could not turn into a chat
     * item.
     */
    override suspend fun invoke(event: ChatEvent): Boolean =
        event != ChatEvent.Invalid.EMPTY
}
