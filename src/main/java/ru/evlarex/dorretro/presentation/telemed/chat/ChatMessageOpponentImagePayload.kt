/*
 * Wraps an opponent remote image chat event as a single-field data payload.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ChatEvent

data class ChatMessageOpponentImagePayload(val event: ChatEvent.OpponentRemoteImageEvent)
