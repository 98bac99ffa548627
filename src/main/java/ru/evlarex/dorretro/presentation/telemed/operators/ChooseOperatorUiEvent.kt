/*
 * Closed set of events the screen can emit, each carrying the payload its target needs; a when
 * over it is exhaustive without an else branch.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeInput

sealed  interface ChooseOperatorUiEvent {

	data object Back : ChooseOperatorUiEvent

	/**
	 * tab is nullable, so a doctor event may name no tab.
	 */
	data class Doctor(
		val doctorId: Int,
		val tab: DoctorDetailsAdapter.Positions?,
	) : ChooseOperatorUiEvent

	data class Chat(
		val chatInput: TelemedChatInput.NewChat.FromDraft,
	) : ChooseOperatorUiEvent

	data class ChooseTime(
		val input: ChooseConnectionTimeInput,
	) : ChooseOperatorUiEvent

	data object Close : ChooseOperatorUiEvent
}
