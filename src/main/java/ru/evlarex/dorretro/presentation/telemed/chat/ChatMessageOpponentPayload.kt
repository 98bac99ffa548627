/*
 * Wraps an opponent remote chat event as a single-field data payload.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ChatEvent

data class ChatMessageOpponentPayload(val event: ChatEvent.OpponentRemoteEvent)
