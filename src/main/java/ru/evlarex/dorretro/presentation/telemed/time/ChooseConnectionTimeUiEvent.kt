/*
 * Events the screen can emit: objects for going back and for closing, and Chat, which carries
 * draft input for a new chat.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput

sealed interface ChooseConnectionTimeUiEvent {
	data object Back : ChooseConnectionTimeUiEvent

	data object Close : ChooseConnectionTimeUiEvent

	data class Chat(val input: TelemedChatInput.NewChat.FromDraft) : ChooseConnectionTimeUiEvent
}
