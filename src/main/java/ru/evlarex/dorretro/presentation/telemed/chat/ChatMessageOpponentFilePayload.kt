/*
 * Wraps an opponent remote file chat event as a single-field data payload.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ChatEvent

data class ChatMessageOpponentFilePayload(val event: ChatEvent.OpponentRemoteFileEvent)
